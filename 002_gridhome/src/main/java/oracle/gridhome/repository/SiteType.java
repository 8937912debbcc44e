/*
 * Names the two site kinds and parses text into one of them while ignoring case.
 */
package oracle.gridhome.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.resources.PrGrMsgID;

public enum SiteType {
	GHS("GHS"),
	GHC("GHC");

	private String m_sitetype;
	private SiteType(final String sitetype){
		m_sitetype = sitetype;
	}
	
	public String toString(){
		return (m_sitetype);
	}
	
	/**
	 * Names are collected as the loop runs, so on failure the list holds every name: "xyz" raises
	 * SiteException with "xyz" and "[GHS, GHC]".
	 */
	public static SiteType getEnumMember(final String siteType) throws SiteException{
		List<String> typeList = new ArrayList<String>();
		for (SiteType sitetype : SiteType.values() ){
			typeList.add(sitetype.m_sitetype);
			if (sitetype.m_sitetype.equalsIgnoreCase(siteType)){
				return sitetype;
			}
		}
		throw new SiteException(PrGrMsgID.INVALID_SITE_TYPE, siteType, typeList.toString());
	}
}
