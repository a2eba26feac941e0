/*
 * An immutable event that carries the link type of a page to open, with equality based only on
 * that type.
 */
package event;

public final class OpenPageEvent {
    private final types.LinkType linkType;

    public OpenPageEvent(types.LinkType linkType) {
        this.linkType = linkType;
    }

    public final types.LinkType getLinkType() {
        return this.linkType;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenPageEvent) {
                // Link types are compared with ==, so two events are equal only when they hold the
                // same linkType instance, or both hold null.
                if (this.linkType == ((OpenPageEvent) other).linkType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        types.LinkType linkType = this.linkType;
        // A null link type hashes to 0, which is consistent with equals treating two null types as
        // equal.
        if (linkType == null) {
            return 0;
        }
        return linkType.hashCode();
    }

    public String toString() {
        return "OpenPageEvent(linkType=" + this.linkType + ")";
    }
}
