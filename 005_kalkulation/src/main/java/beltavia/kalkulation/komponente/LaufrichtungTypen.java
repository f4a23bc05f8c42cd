/*
 * Collection of LaufrichtungTyp symbols. Its getters pick entries by position, and searchForImport
 * maps import text onto them.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LaufrichtungTypenGenerated;

public class LaufrichtungTypen
	extends LaufrichtungTypenGenerated
{
	protected int UNBESTIMMT;
	protected int PARALLELZUMKOPF;
	protected int PARALLELZUMBUND;

	public LaufrichtungTypen()
	{
		super();
	}

	public LaufrichtungTypen(java.lang.Integer id)
	{
		super(id);
	}

	public LaufrichtungTypen(beltavia.system.MsObject parent)
	{
		super(parent);
	}

	/**
	 * These getters pick by list position, not by id. They rely on the entries being stored in the
	 * order unbestimmt, Kopf, Bund, which matches ids 1 to 3.
	 */
	public LaufrichtungTyp getParallelZumBund() {
		return get(2);
	}

	public LaufrichtungTyp getParallelZumKopf() {
		return get(1);
	}

	public LaufrichtungTyp getUnbestimmt() {
		return get(0);
	}

	public java.lang.String infoString() {
		return super.infoString();
	}

	public static void main(String argv[]) {
		LaufrichtungTypen o = new LaufrichtungTypen();
		System.out.println("Dummy: " + o.toString());
	}

/**
 * Only the two exact literals match, ignoring case. Any other text, including an empty string,
 * gives the unbestimmt entry. A null argument throws NullPointerException.
 */
public LaufrichtungTyp searchForImport(String laufrichtungEingabe) {
	if (laufrichtungEingabe.equalsIgnoreCase("parallel z.Kopf")) {
		return getParallelZumKopf();
	}
	else if (laufrichtungEingabe.equalsIgnoreCase("parallel z.Bund") ) {
		return getParallelZumBund();
	}
	else {
		return getUnbestimmt();
	}
}
}
