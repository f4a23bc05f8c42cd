/*
 * Stores an e-mail address as an MsString and lists it under "adresse" in childs and ivars; both
 * setters trim it and turn null into the empty address, which isEmpty tests.
 */
package beltavia.system;

/**
 * An e-mail address; text form the address itself ("" when none).
 */
public class MsEMail extends MsObject
{
	protected MsString adresse = new MsString("");

	public MsEMail() {
	}
	public MsEMail(String adresse) {
		setAdresse(adresse);
	}

	public MsChilds childs() {
		MsChilds c = super.childs();
		c.add("adresse", adresse);
		return c;
	}
	public MsIvars ivars() {
		MsIvars v = super.ivars();
		v.add("beltavia.system.MsString", "adresse");
		return v;
	}
	public MsString getAdresse() {
		return adresse;
	}
	public void setAdresse(String adresse) {
		// Replaces the field, so an MsString got earlier keeps the old text.
		this.adresse = new MsString(adresse == null ? "" : adresse.trim());
	}
	public void setAdresse(MsString adresse) {
		setAdresse(adresse == null ? "" : adresse.get());
	}
	public boolean isEmpty() {
		return adresse.get().isEmpty();
	}
	public String toString() {
		return adresse.get();
	}
	public String infoString() {
		return adresse.get();
	}
}
