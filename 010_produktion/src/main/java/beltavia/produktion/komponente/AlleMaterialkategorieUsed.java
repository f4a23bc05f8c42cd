/*
 * Holds Materialkategorie usage entries and boils them down to one flag per material category.
 * createAllBooleanValues first clears all eighteen flags through initAllBooleanFields. It then
 * sets each flag for which at least one element reports that category. The getQuery getters only
 * read the stored flags, so they show the elements as of the last createAllBooleanValues call.
 * Before the first call all flags are false, the fields' default.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleMaterialkategorieUsedGenerated;
import beltavia.system.MsObject;

/**
 * Die Flags werden zunächst zurückgesetzt und dann gesetzt, sobald ein Element
 * des Containers (this) die jeweilige Kategorie enthält.
 */
public class AlleMaterialkategorieUsed extends AlleMaterialkategorieUsedGenerated {
	/**
	 * These flags are filled by createAllBooleanValues. Adding or removing elements does not
	 * change them until that method runs again.
	 */
	protected boolean queryBogenpapier;
	protected boolean queryRollenpapier;
	protected boolean queryDruckfarben;
	protected boolean queryFilme;
	protected boolean queryLinien;
	protected boolean queryGummituch;
	protected boolean queryDruckplatten;
	protected boolean queryMontagefolien;
	protected boolean queryKaschierfolien;
	protected boolean queryTraegerbaender;
	protected boolean queryMultiflexbaender;
	protected boolean queryPackfolien;
	protected boolean queryPackmaterial;
	protected boolean queryAusgabepapiere;
	protected boolean queryLacke;
	protected boolean queryKuvertiermaterial;
	protected boolean querySpiralen;
	protected boolean queryProofMaterialien;


	public AlleMaterialkategorieUsed(){
		super();
	}

	public AlleMaterialkategorieUsed(Integer id){
		super(id);
	}

	public AlleMaterialkategorieUsed(MsObject wrapped) {
		super(wrapped);
	}

	public void createAllBooleanValues() {
		// Resetting first keeps flags of elements removed since the last run from staying true.
		initAllBooleanFields();
		for (int i = 0; i < size(); i++) {
			get(i);
			// Each test can only set a flag, never clear it, so the order of elements and checks
			// does not change the result. For example, elements reporting Filme, nothing, and
			// Filme plus Lacke leave queryFilme and queryLacke true and all other flags false.
			if (get(i).queryBogenpapier()) queryBogenpapier = true;
			if (get(i).queryRollenpapier()) queryRollenpapier = true;
			if (get(i).queryDruckfarben()) queryDruckfarben = true;
			if (get(i).queryFilme()) queryFilme = true;
			if (get(i).querySpiralen()) querySpiralen = true;
			if (get(i).queryLinien()) queryLinien = true;
			if (get(i).queryGummituch()) queryGummituch = true;
			if (get(i).queryDruckplatten()) queryDruckplatten = true;
			if (get(i).queryMontagefolien()) queryMontagefolien = true;
			if (get(i).queryKaschierfolien()) queryKaschierfolien = true;
			if (get(i).queryProofMaterialien()) queryProofMaterialien = true;
			if (get(i).queryTraegerbaender()) queryTraegerbaender = true;
			if (get(i).queryMultiflexbaender()) queryMultiflexbaender = true;
			if (get(i).queryPackfolien()) queryPackfolien = true;
			if (get(i).queryPackmaterial()) queryPackmaterial = true;
			if (get(i).queryAusgabepapiere()) queryAusgabepapiere = true;
			if (get(i).queryLacke()) queryLacke = true;
			if (get(i).queryKuvertiermaterial()) queryKuvertiermaterial = true;
		}
	}

	/**
	 * Like every getter below, this returns only the stored flag; it does not scan the elements
	 * again.
	 */
	public boolean getQueryAusgabepapiere() {
		return queryAusgabepapiere;
	}

	public boolean getQueryBogenpapier() {
		return queryBogenpapier;
	}

	public boolean getQueryDruckfarben() {
		return queryDruckfarben;
	}

	public boolean getQueryDruckplatten() {
		return queryDruckplatten;
	}

	public boolean getQueryFilme() {
		return queryFilme;
	}

	public boolean getQueryGummituch() {
		return queryGummituch;
	}

	public boolean getQueryKaschierfolien() {
		return queryKaschierfolien;
	}

	public boolean getQueryKuvertiermaterial() {
		return queryKuvertiermaterial;
	}

	public boolean getQueryLacke() {
		return queryLacke;
	}

	public boolean getQueryLinien() {
		return queryLinien;
	}

	public boolean getQueryMontagefolien() {
		return queryMontagefolien;
	}

	public boolean getQueryMultiflexbaender() {
		return queryMultiflexbaender;
	}

	public boolean getQueryPackfolien() {
		return queryPackfolien;
	}

	public boolean getQueryPackmaterial() {
		return queryPackmaterial;
	}

	public boolean getQueryProofMaterialien() {
		return queryProofMaterialien;
	}

	public boolean getQueryRollenpapier() {
		return queryRollenpapier;
	}

	public boolean getQuerySpiralen() {
		return querySpiralen;
	}

	public boolean getQueryTraegerbaender() {
		return queryTraegerbaender;
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Public, so callers can clear the flags without a rescan. Every flag field is set here. A new
	 * category flag has to be added here, in createAllBooleanValues, and as a getter.
	 */
	public void initAllBooleanFields() {
		queryBogenpapier = false;
		queryRollenpapier = false;
		queryDruckfarben = false;
		queryFilme = false;
		queryLinien = false;
		queryGummituch = false;
		queryDruckplatten = false;
		queryMontagefolien = false;
		queryKaschierfolien = false;
		queryTraegerbaender = false;
		queryMultiflexbaender = false;
		queryPackfolien = false;
		queryPackmaterial = false;
		queryAusgabepapiere = false;
		queryLacke = false;
		queryKuvertiermaterial = false;
		querySpiralen = false;
		queryProofMaterialien = false;
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleMaterialkategorieUsed();
		System.out.println("Dummy: " + dummy.toString());
	}

}
