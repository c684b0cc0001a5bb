/*
 * Holds a logo string and a link string behind plain getters and setters that do no checks.
 */
package com.melvalia.photo.effect.anp.pstr;

public class MoreAppData {

	private String logo;
	private String link;

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

}
