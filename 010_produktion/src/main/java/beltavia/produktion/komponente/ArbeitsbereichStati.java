/*
 * An ordered collection of ArbeitsbereichStatus entries addressed by fixed positions rather than
 * by stored values.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitsbereichStatiGenerated;
import beltavia.system.MsObject;

public class ArbeitsbereichStati
	extends ArbeitsbereichStatiGenerated {

	protected static final int AKTIV = 0;
	protected static final int NICHT_AKTIV = 1;
	protected static final int LÖSCHEN = 2;

	public ArbeitsbereichStati(){
		super();
	}

	public ArbeitsbereichStati(Integer id) {
		this();
		this.setId(id);
	}

	public ArbeitsbereichStati(MsObject aParent) {
		this();
		this.setParent(aParent);
	}

	/**
	 * Returns the entry at index AKTIV, which is 0, so the result depends only on the order of the
	 * entries.
	 */
	public ArbeitsbereichStatus getAktiv(){
		return this.get(AKTIV);
	}

	public String infoString(){
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy = new ArbeitsbereichStati();
		System.out.println("Dummy: "+dummy.toString());
	}
}
