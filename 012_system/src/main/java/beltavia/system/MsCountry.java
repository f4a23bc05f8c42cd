/*
 * A stored country whose fields, name and kennzeichen, are listed by childs and ivars under the
 * same names and in the same order.
 */
package beltavia.system;

/**
 * A country with its name ("Deutschland") and its sign for addresses ("D").
 */
public class MsCountry extends MsObject
{
	protected MsString name = new MsString("");
	protected MsString kennzeichen = new MsString("");

	public MsCountry() {
	}

	/**
	 * Appends to the entries of the superclass, so name and kennzeichen follow the inherited ones.
	 */
	public MsChilds childs() {
		MsChilds c = super.childs();
		c.add("name", name);
		c.add("kennzeichen", kennzeichen);
		return c;
	}
	public MsIvars ivars() {
		MsIvars v = super.ivars();
		v.add("beltavia.system.MsString", "name");
		v.add("beltavia.system.MsString", "kennzeichen");
		return v;
	}
	public MsString getName() {
		return name;
	}
	public void setName(MsString name) {
		this.name = name;
	}
	/**
	 * The String setters wrap the text in a new MsString instead of changing the one held.
	 */
	public void setName(String name) {
		this.name = new MsString(name);
	}
	public MsString getKennzeichen() {
		return kennzeichen;
	}
	public void setKennzeichen(MsString kennzeichen) {
		this.kennzeichen = kennzeichen;
	}
	public void setKennzeichen(String kennzeichen) {
		this.kennzeichen = new MsString(kennzeichen);
	}
	public String toString() {
		return name.get();
	}
	public String infoString() {
		return name.get();
	}
}
