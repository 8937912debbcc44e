/*
 * Names the kinds of software an image can hold, and turns type text back into a constant while
 * ignoring case.
 */
package oracle.gridhome.repository;

import oracle.gridhome.resources.PrGrMsgID;

public enum ImageType {
	ORACLEDBSOFTWARE("ORACLEDBSOFTWARE"), SOFTWARE("SOFTWARE"), ORACLEGISOFTWARE("ORACLEGISOFTWARE");

	private String m_type;

	private ImageType(String itype) {
		m_type = itype;
	}

	public String toString() {
		return m_type;
	}

	/**
	 * "software" yields SOFTWARE. Unmatched or null text ends in ImageException with
	 * INVALID_IMAGE_TYPE.
	 */
	public static ImageType getEnumMember(String imageType)
			throws ImageException {
		for (ImageType itype : ImageType.values()) {
			if (itype.m_type.equalsIgnoreCase(imageType))
				return itype;
		}
		throw new ImageException(PrGrMsgID.INVALID_IMAGE_TYPE, imageType);
	}
}
