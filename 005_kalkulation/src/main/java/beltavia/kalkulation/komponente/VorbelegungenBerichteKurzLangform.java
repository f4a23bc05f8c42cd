/*
 * Gives named access to the three report-form presets held by the generated collection. Short
 * form, long form, and long form with section totals are looked up with the keys 0, 1 and 2.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungenBerichteKurzLangformGenerated;
import beltavia.system.MsObject;

public class VorbelegungenBerichteKurzLangform extends VorbelegungenBerichteKurzLangformGenerated{
	// Constants
	protected static final int KURZFORM = 0x00;
	/**
	 * Each getter passes its constant to the inherited get, so these values must stay in step with
	 * how entries are keyed there.
	 */
	protected static final int LANGFORM = 0x01;
	protected static final int LANGFORM_MIT_BEREICHSSUMMEN = 0x02;
	
	//Constructors
	public VorbelegungenBerichteKurzLangform() {
		super();
	}

	public  VorbelegungenBerichteKurzLangform(Integer id){
		super(id);
	}

	public VorbelegungenBerichteKurzLangform(MsObject parent) {
		super(parent);
	}

	public VorbelegungBerichteKurzLangform getKurzform() {
		return get(KURZFORM);
	}

	public VorbelegungBerichteKurzLangform getLangform() {
		return get(LANGFORM);
	}

	public VorbelegungBerichteKurzLangform getLangformMitBereichssummen() {
		return get(LANGFORM_MIT_BEREICHSSUMMEN);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungenBerichteKurzLangform();
		System.out.println ("Dummy: " + dummy.toString());
	}

}
