/*
 * Converts a data object into another form, given Coil request options.
 */
package app.mapping;

import coil3.request.Options;

public interface Mapper {
	Object fetch(Object data, Options request);
}
