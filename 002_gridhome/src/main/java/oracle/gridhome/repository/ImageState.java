/*
 * Lists the lifecycle states an image can be in, and maps state text back to a constant while
 * ignoring case.
 */
package oracle.gridhome.repository;

import oracle.gridhome.resources.PrGrMsgID;

public enum ImageState {
	NEW("NEW"), 
	TESTABLE("TESTABLE"), 
	RESTRICTED("RESTRICTED"), 
	PUBLISHED("PUBLISHED");

	private String m_state;

	private ImageState(String state) {
		m_state = state;
	}

	public String toString() {
		return m_state;
	}

	/**
	 * Scans the constants in order, so "published" gives PUBLISHED. Text that matches none,
	 * including null, raises ImageException with INVALID_IMAGE_STATE.
	 */
	public static ImageState getEnumMember(String imageState)
			throws ImageException {
		for (ImageState istate : ImageState.values()) {
			if (istate.m_state.equalsIgnoreCase(imageState))
				return istate;
		}

		throw new ImageException(PrGrMsgID.INVALID_IMAGE_STATE, imageState);
	}
}
