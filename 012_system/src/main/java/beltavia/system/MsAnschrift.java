/*
 * Holds an address as separate text fields plus a country. childs and ivars both start from the
 * superclass lists and add the same eight fields in the same order, childs with each field's
 * current value and ivars with its type name. The eight text fields start as empty MsStrings, but
 * land starts as null.
 */
package beltavia.system;

/**
 * A postal address: four name lines, street, postcode, town and country.
 */
public class MsAnschrift extends MsObject
{
	protected MsString name1 = new MsString("");
	protected MsString name2 = new MsString("");
	protected MsString name3 = new MsString("");
	protected MsString name4 = new MsString("");
	protected MsString strasse = new MsString("");
	protected MsString plz = new MsString("");
	protected MsString ort = new MsString("");
	/**
	 * Stays null until setLand is called, so childs then adds null under "land".
	 */
	protected MsCountry land;

	public MsAnschrift() {
	}

	public MsChilds childs() {
		MsChilds c = super.childs();
		c.add("name1", name1);
		c.add("name2", name2);
		c.add("name3", name3);
		c.add("name4", name4);
		c.add("strasse", strasse);
		c.add("plz", plz);
		c.add("ort", ort);
		c.add("land", land);
		return c;
	}
	public MsIvars ivars() {
		MsIvars v = super.ivars();
		v.add("beltavia.system.MsString", "name1");
		v.add("beltavia.system.MsString", "name2");
		v.add("beltavia.system.MsString", "name3");
		v.add("beltavia.system.MsString", "name4");
		v.add("beltavia.system.MsString", "strasse");
		v.add("beltavia.system.MsString", "plz");
		v.add("beltavia.system.MsString", "ort");
		v.add("beltavia.system.MsCountry", "land");
		return v;
	}
	public MsString getName1() {
		return name1;
	}
	/**
	 * The MsString setters keep the caller's object itself rather than a copy, so the caller and
	 * this address share it.
	 */
	public void setName1(MsString name1) {
		this.name1 = name1;
	}
	/**
	 * The String setters wrap the text in a new MsString and pass it to the MsString setter.
	 */
	public void setName1(String name1) {
		setName1(new MsString(name1));
	}
	public MsString getName2() {
		return name2;
	}
	public void setName2(MsString name2) {
		this.name2 = name2;
	}
	public void setName2(String name2) {
		setName2(new MsString(name2));
	}
	public MsString getName3() {
		return name3;
	}
	public void setName3(MsString name3) {
		this.name3 = name3;
	}
	public void setName3(String name3) {
		setName3(new MsString(name3));
	}
	public MsString getName4() {
		return name4;
	}
	public void setName4(MsString name4) {
		this.name4 = name4;
	}
	public void setName4(String name4) {
		setName4(new MsString(name4));
	}
	public MsString getStrasse() {
		return strasse;
	}
	public void setStrasse(MsString strasse) {
		this.strasse = strasse;
	}
	public void setStrasse(String strasse) {
		setStrasse(new MsString(strasse));
	}
	public MsString getPlz() {
		return plz;
	}
	public void setPlz(MsString plz) {
		this.plz = plz;
	}
	public void setPlz(String plz) {
		setPlz(new MsString(plz));
	}
	/**
	 * Gives a new MsString with the postcode's text, so the caller does not share the field; a
	 * null plz gives "".
	 */
	public MsString getPlzAsString() {
		return new MsString(plz == null ? "" : plz.get());
	}
	public MsString getOrt() {
		return ort;
	}
	public void setOrt(MsString ort) {
		this.ort = ort;
	}
	public void setOrt(String ort) {
		setOrt(new MsString(ort));
	}
	public MsCountry getLand() {
		return land;
	}
	public void setLand(MsCountry land) {
		this.land = land;
	}
	/** "Name1, Strasse, Plz Ort" */
	public String toString() {
		// Uses only name1, street, postcode and town, leaving out name2 to name4 and land:
		// "Werkstatt", "Hauptstr. 1", "12345", "Berlin" gives "Werkstatt, Hauptstr. 1, 12345
		// Berlin".
		return name1.get() + ", " + strasse.get() + ", " + plz.get() + " " + ort.get();
	}
	public String infoString() {
		return toString();
	}
}
