package beltavia.system;

/**
 * A telephone number of a person or firm; the subclasses tell its kind (Telefon, Fax, Mobil,
 * DFÜ).
 */
public abstract class MsAbstractTelefonNummer extends MsObject
{
	protected MsString nummer = new MsString("");

	public MsAbstractTelefonNummer() {
	}

	public MsChilds childs() {
		MsChilds c = super.childs();
		c.add("nummer", nummer);
		return c;
	}
	public MsIvars ivars() {
		MsIvars v = super.ivars();
		v.add("beltavia.system.MsString", "nummer");
		return v;
	}
	public MsString getNummer() {
		return nummer;
	}
	public void setNummer(String nummer) {
		this.nummer = new MsString(nummer == null ? "" : nummer);
	}
	public void setNummer(MsString nummer) {
		setNummer(nummer == null ? "" : nummer.get());
	}
	public boolean isTelefon() {
		return false;
	}
	public boolean isFax() {
		return false;
	}
	public boolean isMobil() {
		return false;
	}
	public boolean isDfü() {
		return false;
	}
	/** the number as typed */
	public String asString() {
		return nummer.get();
	}
	public String toString() {
		return nummer.get();
	}
	public String infoString() {
		return nummer.get();
	}
}
