/*
 * Writes Android log messages under one tag, each prefixed with the constructor's extra arguments
 * joined inside brackets. Message arguments are formatted with the US locale. The lowest loggable
 * level is found once at construction; debug checks it, while error always writes.
 */
package app.logging;

import com.google.android.gms.common.internal.GmsLogger;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public class TaggedLogger {
	private final String prefix;
	private final String tag;
	private final GmsLogger logger;
	private final int level;

	public TaggedLogger(String logTag, String... args) {
		String prefixText;
		int length = args.length;
		if (length == 0)
			prefixText = "";
		else {
			StringBuilder builder = new StringBuilder();
			builder.append('[');
			for (int i = 0; i < length; i++) {
				final String it = args[i];
				// A length above 1 means an item follows the opening bracket, so arguments "a" and
				// "b" give the prefix "[a,b] ".
				if (builder.length() > 1)
					builder.append(",");
				builder.append(it);
			}
			builder.append("] ");
			prefixText = builder.toString();
		}
		prefix = prefixText;
		tag = logTag;
		logger = new GmsLogger(logTag);

		// Adjust log-level: the lowest loggable level, or above ASSERT if none is loggable.
		int loglevel = Log.ASSERT + 1;
		// The scan runs upward from VERBOSE and stops at the first loggable level. If none is
		// loggable the level stays ASSERT + 1, so isLoggable is false for every level.
		for (int i = Log.VERBOSE; i <= Log.ASSERT; i++) {
			if (Log.isLoggable(tag, i)) {
				loglevel = i;
				break;
			}
		}
		level = loglevel;
	}

	protected String format(String str, Object... args) {
		String msg = str;
		// Formatting runs only when arguments are given, so a message without arguments is logged
		// as is even if it contains '%'.
		if (Objects.nonNull(args) && args.length > 0)
			msg = String.format(Locale.US, msg, args);
		return prefix.concat(msg);
	}

	public void debug(String str, Object... args) {
		if (isLoggable(Log.DEBUG)) {
			Log.d(tag, format(str, args));
		}
	}

	public void error(String str, Object... args) {
		Log.e(tag, format(str, args));
	}

	public boolean isLoggable(int i) {
		return level <= i;
	}
}
