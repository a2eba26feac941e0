/*
 * Platform implementation of the expected StringCopy; it copies the characters from startIndex
 * until endIndex of text into destination, starting at destinationOffset.
 */
package app.input

internal actual abstract class StringCopy {
    actual companion object {
        @JvmStatic
        fun copyChars(text: String, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            text.toCharArray(destination, destinationOffset, startIndex, endIndex)
        }
    }
}
