/*
 * Gives named access to the four presets for whether reports show amounts and hours. Each preset
 * is looked up in the generated collection by a fixed key from 0 to 3.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungenBerichteStundenBetrue4geGenerated;
import beltavia.system.MsObject;

public class VorbelegungenBerichteStundenBetrue4ge extends VorbelegungenBerichteStundenBetrue4geGenerated{
	// Constants
	protected static final int MIT_BETRÄGEN_MIT_STUNDEN = 0x00;
	/**
	 * The values follow neither the names nor the getter order: 0 means with amounts and hours, 1
	 * hours only, 2 neither, and 3 amounts only.
	 */
	protected static final int OHNE_BETRÄGE_MIT_STUNDEN = 0x01;
	protected static final int OHNE_BETRÄGE_OHNE_STUNDEN = 0x02;
	protected static final int MIT_BETRÄGE_OHNE_STUNDEN = 0x03;
	
	//Constructors
	public VorbelegungenBerichteStundenBetrue4ge() {
		super();
	}

	public  VorbelegungenBerichteStundenBetrue4ge(Integer id){
		super(id);
	}

	public VorbelegungenBerichteStundenBetrue4ge(MsObject parent) {
		super(parent);
	}


	public VorbelegungBerichteStundenBetrue4ge getMitBeträgenMitStunden() {
		return get(MIT_BETRÄGEN_MIT_STUNDEN);
	}

	/**
	 * Although this is the second getter, it uses key 3, not 1.
	 */
	public VorbelegungBerichteStundenBetrue4ge getMitBeträgeOhneStunden() {
		return get(MIT_BETRÄGE_OHNE_STUNDEN);
	}

	public VorbelegungBerichteStundenBetrue4ge getOhneBeträgeMitStunden() {
		return get(OHNE_BETRÄGE_MIT_STUNDEN);
	}

	public VorbelegungBerichteStundenBetrue4ge getOhneBeträgeOhneStunden() {
		return get(OHNE_BETRÄGE_OHNE_STUNDEN);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungenBerichteStundenBetrue4ge();
		System.out.println ("Dummy: " + dummy.toString());
	}

}
