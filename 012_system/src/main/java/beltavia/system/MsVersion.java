package beltavia.system;

/**
 * The version of a component or program: number ("2.0.3") and date ("2.10.2007"), and the class
 * it belongs to.
 */
public class MsVersion extends MsAbstractObject {

	protected Class<?> owner;
	protected MsString nummer = new MsString();
	protected MsString datum = new MsString();

	public MsVersion() {
	}

	public MsVersion(Class<?> owner, String nummer, String datum) {
		this.owner = owner;
		this.nummer.set(nummer);
		this.datum.set(datum);
	}

	public String getNummer() {
		return nummer.get();
	}

	public MsDate getDatum() {
		return new MsDate(datum.get());
	}

	public Class<?> getOwner() {
		return owner;
	}

	@Override
	public String infoString() {
		return nummer.get() + " vom " + datum.get();
	}

	@Override
	public String toString() {
		return nummer.get();
	}
}
