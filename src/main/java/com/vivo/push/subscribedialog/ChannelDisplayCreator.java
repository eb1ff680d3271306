/*
 * Builds a ChannelDisplay from the parcel's current position for the CREATER field.
 */
package com.vivo.push.subscribedialog;

import com.vivo.push.restructure.request.json.JsonParcel;
import com.vivo.push.restructure.request.json.JsonParcelable;
import com.vivo.push.util.Logger2;

final class ChannelDisplayCreator implements JsonParcelable.Creator {
	@Override
	public final JsonParcelable create(JsonParcel json) {
		return parseChannelDisplay(json);
	}

	/**
	 * Any exception is logged with code 8101 and turned into null, so callers receive null entries
	 * instead of an exception.
	 */
	private static ChannelDisplay parseChannelDisplay(JsonParcel json) {
		try {
			return new ChannelDisplay(json);
		} catch (Exception e) {
			Logger2.logError(8101, e.getMessage());
		}
		return null;
	}

	public ChannelDisplayCreator() {
	}
}
