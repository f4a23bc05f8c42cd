package beltavia.system;

/**
 * Spoilage allowance in sheets: a fixed number for make-ready (bogen) plus a share per thousand
 * of the run (promille).
 */
public class Zuschuss extends MsObject
{
	protected MsInteger bogen = new MsInteger(0);
	protected MsInteger promille = new MsInteger(0);

	public Zuschuss() {
	}
	public Zuschuss(MsObject parent) {
		setParent(parent);
	}

	public MsChilds childs() {
		MsChilds c = super.childs();
		c.add("bogen", bogen);
		c.add("promille", promille);
		return c;
	}
	public MsIvars ivars() {
		MsIvars v = super.ivars();
		v.add("beltavia.system.MsInteger", "bogen");
		v.add("beltavia.system.MsInteger", "promille");
		return v;
	}
	public MsInteger getBogen() {
		return bogen;
	}
	public void setBogen(MsInteger bogen) {
		this.bogen = new MsInteger(bogen.get());
	}
	public MsInteger getPromille() {
		return promille;
	}
	public void setPromille(MsInteger promille) {
		this.promille = new MsInteger(promille.get());
	}
	public Zuschuss createCopy() {
		Zuschuss c = new Zuschuss();
		c.setBogen(bogen);
		c.setPromille(promille);
		return c;
	}
	public boolean isEmpty() {
		return bogen.get() == 0 && promille.get() == 0;
	}
	/** extra sheets for a run of menge: bogen plus promille per thousand, rounded up (1000 at 50 + 30 ‰ gives 80) */
	public int calc(int menge) {
		return bogen.get() + (int) ((menge * (long) promille.get() + 999) / 1000);
	}
	public String toString() {
		return bogen.get() + " + " + promille.get() + " \u2030";
	}
	public String infoString() {
		return toString();
	}
}
