package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Price quantity of a sales position. It builds the parameter tables for the price-setting dialog,
 * either for one quantity or for two quantities shown side by side.
 */
public class VerkPreisMenge
		extends VerkPreisMengeGenerated {

	/**
	 * Working copy for the first quantity, set by
	 * getTheDataForPreisgestaltungParameterForArtikel(). It stays null until that method runs.
	 */
	protected VerkPreisMenge erstePreisMenge;
	/**
	 * Working copy for the second quantity, set in the same place and at the same time as
	 * erstePreisMenge.
	 */
	protected VerkPreisMenge zweitePreisMenge;

	/**
	 * Builds the first-quantity table for a position directly on an article. The constructor array
	 * lists type and key in pairs, and each put below must use a declared key with a matching
	 * type. Monetary and cost values are passed as strings via toString().
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterErstePreisMengeForArtikel() {
		// Artikelposition direkt
		ParameterHashtable results = new ParameterHashtable(new String[]{"String",
														 "nummer",
														 "NamedObjectIds",
														 "mitOderohne",
														 "NamedObjectId",
														 "materialNettoOderBruttoErsteMenge",
														 "NamedObjectIds",
														 "ListenOderTagespreis",
														 "NamedObjectId",
														 "materialListenOderTagespreisErsteMenge",
														 "NamedObjectIds",
														 "stundensaetze",
														 "NamedObjectId",
														 "queryStundensatzErsteMenge",
														 "NamedObjectIds",
														 "alleProvisionsempfaenger",
														 "NamedObjectId",
														 "provisionsempfaengerErsteMenge",
														 "FixedDecimal",
														 "provisionsbetragErsteMenge",
														 "FixedDecimal",
														 "provisionssatzErsteMenge",
														 "NamedObjectIds",
														 "provisionsberechnungsarten",
														 "NamedObjectId",
														 "provisionsBerechungsArtErsteMenge",
														 "String",
														 "fixeKostenEigenfertigungErsteMenge",
														 "String",
														 "variableKostenEigenfertigungErsteMenge",
														 "String",
														 "fixeKostenMaterialErsteMenge",
														 "String",
														 "variableKostenMaterialErsteMenge",
														 "String",
														 "fixeFremdkostenErsteMenge",
														 "String",
														 "variableFremdkostenErsteMenge",
														 "String",
														 "herstellkostenErsteMenge",
														 "String",
														 "zuschlagsbetragGemeinkostenErsteMenge",
														 "String",
														 "selbstKostenErsteMenge",
														 "String",
														 "aktuelleSelbstkostenErsteMenge",
														 "String",
														 "aufschlagbetragErsteMenge",
														 "String",
														 "aufschlagProzentErsteMenge",
														 "String",
														 "preisErsteMenge",
														 "String",
														 "preiseinheitErsteMenge",
														 "String",
														 "preisProEinheitErsteMenge",
														 "String",
														 "summeTagespreisErsteMenge",
														 "String",
														 "summeListenpreisErsteMenge",
														 "String",
														 "kalkAufschlaege1",
														 "FixedDecimal",
														 "aufschlagErsteMenge",
														 "String",
														 "gewinnErsteMenge",
														 "ObjectId",
														 "vorkalkulation",
														 "String",
														 "titelErsteMenge",
														 "Boolean",
														 "hasProdVar"});

		results.putString("nummer", getParentPosition().getNummerAsString());
		// The option lists (mitOderohne, ListenOderTagespreis, stundensaetze) come from the shared
		// Verkauf object. The selected entry for each list comes from this quantity's getKParms(),
		// so a selection is shown against the global choice list.
		MsAbstractCollection includeMaterial = ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialPreisAufschläge();
		results.putNamedObjectIds("mitOderohne", includeMaterial.asNamedObjectIds());
		results.putNamedObjectId("materialNettoOderBruttoErsteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		results.putNamedObjectIds("ListenOderTagespreis", ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialKostenGrundlagen().asNamedObjectIds());
		results.putNamedObjectId("materialListenOderTagespreisErsteMenge", getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		results.putNamedObjectIds("stundensaetze", ((VerkaufGenerated)Verkauf.getVerkauf()).getKostenBerechnungStundensätze().asNamedObjectIds());
		results.putNamedObjectId("queryStundensatzErsteMenge", getKParms().getKostenBerechnungStundensatz().asNamedObjectId());
		// In the Artikel variant the commission fields are filled with empty id lists and newly
		// constructed decimals, not values from the commission data. The non-Artikel method
		// getTheDataForPreisgestaltungParameterZweitePreisMenge fills them from getProvision().
		results.putNamedObjectIdsAndId("alleProvisionsempfaenger", "provisionsempfaengerErsteMenge", new NamedObjectIds());
		results.putFixedDecimal("provisionsbetragErsteMenge", new MsFixedDecimal());
		results.putFixedDecimal("provisionssatzErsteMenge", new MsFixedDecimal());
		results.putNamedObjectIdsAndId("provisionsberechnungsarten", "provisionsBerechungsArtErsteMenge", new NamedObjectIds());
		// aufschlagErsteMenge is passed as a decimal. The flat markup kalkAufschlaege1 further
		// down is passed as a string.
		results.putFixedDecimal("aufschlagErsteMenge",getAufschläge().getSonstiger());
		results.putString("fixeKostenEigenfertigungErsteMenge", getEigenfertigungFix().toString());
		results.putString("variableKostenEigenfertigungErsteMenge", getEigenfertigungVariabel().toString());
		results.putString("fixeKostenMaterialErsteMenge", getMaterialFix().toString());
		results.putString("variableKostenMaterialErsteMenge", getMaterialVariabel().toString());
		results.putString("fixeFremdkostenErsteMenge", getFremdFix().toString());
		results.putString("variableFremdkostenErsteMenge", getFremdVar().toString());
		results.putString("herstellkostenErsteMenge", getSummeKostenKalkOderNachkalk().toString());
		results.putString("zuschlagsbetragGemeinkostenErsteMenge", getKosten().getGemeinKosten().toString());
		results.putString("kalkAufschlaege1", getAufschläge().getPauschal().toString());
		results.putString("selbstKostenErsteMenge", getSelbstKosten().toString());
		results.putString("aufschlagProzentErsteMenge", getAufschlagSonstiger().toString());
		results.putString("preisErsteMenge", getPreis().toString());
		// The price per unit is split into two fields: the unit as a string and the amount via
		// amountString().
		results.putString("preiseinheitErsteMenge", getPreisProEinheit().getEinheit().toString());
		results.putString("preisProEinheitErsteMenge", getPreisProEinheit().amountString());
		// For an article position the profit field is always the empty string. It is not derived
		// from the commission amount.
		results.putString("gewinnErsteMenge", "");
		// The parent position must be an ArtikelPosition, otherwise this cast throws
		// ClassCastException. The id comes from the parent article, not from the position.
		results.putObjectId("vorkalkulation", ((ArtikelPosition)getParentPosition()).getParentArtikel().getVorkalkulationsId());
		results.putString("titelErsteMenge", getProdVarTitel());
		// hasProdVar is declared and set only in the first-quantity table, so the combined table
		// holds it exactly once.
		results.putBoolean("hasProdVar", hasProdVar());
		results.putString("summeTagespreisErsteMenge", getSummeTagesPreise().toString());
		results.putString("summeListenpreisErsteMenge", getSummeListenPreise().toString());

		return results;
	}
	/**
	 * Entry point for article positions. It prices this object through two fresh copies, so the
	 * dialog's two columns start from identical values.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterForArtikel() {
		// Two separate copies are made without database binding, so the first and second quantity
		// can be priced and edited independently of each other and of this object. The copies are
		// kept in the fields so later steps can reach them; calling this again replaces both.
		this.erstePreisMenge = (VerkPreisMenge)copyOhneDatabase((MsObject)this);
		this.zweitePreisMenge = (VerkPreisMenge)copyOhneDatabase((MsObject)this);
		return getTheDataForPreisgestaltungParameterForArtikel(this.erstePreisMenge,this.zweitePreisMenge);
	}
	/**
	 * Builds one combined table from two price quantities. The first part is built from
	 * preisMenge1 and the second from preisMenge2. Both argument objects must be non-null, and
	 * their parent positions must be ArtikelPosition instances, because each part casts its
	 * parent.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterForArtikel(VerkPreisMenge preisMenge1,VerkPreisMenge preisMenge2) {
		ParameterHashtable results = preisMenge1.getTheDataForPreisgestaltungParameterErstePreisMengeForArtikel();
		// Both tables declare the keys mitOderohne, ListenOderTagespreis, stundensaetze,
		// alleProvisionsempfaenger, provisionsberechnungsarten and vorkalkulation, so the merged
		// table holds each of these keys only once.
		results.addTable(preisMenge2.getTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel());
		ParameterHashtable menge = new ParameterHashtable(new String[] {
			"String","mengeInfoErsteMenge",
			"String","mengeInfoZweiteMenge"});
		// Both quantity infos read this object's quantity, not preisMenge1 or preisMenge2, so they
		// always show the same number. Only the integer part is shown: an Anzahl of 12,50 gives
		// "12".
		menge.putString("mengeInfoErsteMenge",getMenge().getAnzahl().vorKommaString());
		menge.putString("mengeInfoZweiteMenge",getMenge().getAnzahl().vorKommaString());
		results.addTable(menge);
		return results;
	}
	/**
	 * Second-quantity table for positions that are not article-bound. It fills the commission
	 * fields with real values, but has no nummer or hasProdVar entry.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterZweitePreisMenge() {
		ParameterHashtable results = new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"mitOderohne",
			"NamedObjectId",
			"materialNettoOderBruttoZweiteMenge",
			"NamedObjectIds",
			"ListenOderTagespreis",
			"NamedObjectId",
			"materialListenOderTagespreisZweiteMenge",
			"NamedObjectIds",
			"stundensaetze",
			"NamedObjectId",
			"queryStundensatzZweiteMenge",
			"NamedObjectIds",
			"alleProvisionsempfaenger",
			"NamedObjectId",
			"provisionsempfaengerZweiteMenge",
			"FixedDecimal",
			"provisionsbetragZweiteMenge",
			"FixedDecimal",
			"provisionssatzZweiteMenge",
			"NamedObjectIds",
			"provisionsberechnungsarten",
			"NamedObjectId",
			"provisionsBerechungsArtZweiteMenge",
			"String",
			"fixeKostenEigenfertigungZweiteMenge",
			"String",
			"variableKostenEigenfertigungZweiteMenge",
			"String",
			"fixeKostenMaterialZweiteMenge",
			"String",
			"variableKostenMaterialZweiteMenge",
			"String",
			"fixeFremdkostenZweiteMenge",
			"String",
			"variableFremdkostenZweiteMenge",
			"String",
			"herstellkostenZweiteMenge",
			"String",
			"zuschlagsbetragGemeinkostenZweiteMenge",
			"String",
			"selbstKostenZweiteMenge",
			"String",
			"aufschlagbetragZweiteMenge",
			"String",
			"aufschlagProzentZweiteMenge",
			"String",
			"preisZweiteMenge",
			"String",
			"preiseinheitZweiteMenge",
			"String",
			"preisProEinheitZweiteMenge",
			"String",
			"summeTagespreisZweiteMenge",
			"String",
			"summeListenpreisZweiteMenge",
			"String",
			"kalkAufschlaege2",
			"FixedDecimal",
			"aufschlagZweiteMenge",
			"String",
			"gewinnZweiteMenge",
			"ObjectId",
			"vorkalkulation",
			"String",
			"titelZweiteMenge"});
		// Same option lists and selections as in the first-quantity table, but the keys carry the
		// ZweiteMenge suffix.
		MsAbstractCollection includeMaterial = ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialPreisAufschläge();
		results.putNamedObjectIds("mitOderohne", includeMaterial.asNamedObjectIds());
		results.putNamedObjectId("materialNettoOderBruttoZweiteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		results.putNamedObjectIds("ListenOderTagespreis", ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialKostenGrundlagen().asNamedObjectIds());
		results.putNamedObjectId("materialListenOderTagespreisZweiteMenge", getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		results.putNamedObjectIds("stundensaetze", ((VerkaufGenerated)Verkauf.getVerkauf()).getKostenBerechnungStundensätze().asNamedObjectIds());
		results.putNamedObjectId("queryStundensatzZweiteMenge", getKParms().getKostenBerechnungStundensatz().asNamedObjectId());
		results.putNamedObjectIds("alleProvisionsempfaenger", Verkauf.getVerkauf().getEmpfänger().asNamedObjectIds());
		results.putNamedObjectId("provisionsempfaengerZweiteMenge", getProvision().getEmpfänger().asNamedObjectId());
		results.putFixedDecimal("provisionsbetragZweiteMenge", getProvisionBetrag().getBetrag());
		results.putFixedDecimal("provisionssatzZweiteMenge", getProvisionProzent());
		results.putNamedObjectIds("provisionsberechnungsarten", ((VerkaufGenerated)Verkauf.getVerkauf()).getBerechnungsregeln().asNamedObjectIds());
		results.putNamedObjectId("provisionsBerechungsArtZweiteMenge", getProvision().getBerechnungsregel().asNamedObjectId());
		results.putFixedDecimal("aufschlagZweiteMenge",getAufschläge().getSonstiger());
		results.putString("fixeKostenEigenfertigungZweiteMenge", getEigenfertigungFix().toString());
		results.putString("variableKostenEigenfertigungZweiteMenge", getEigenfertigungVariabel().toString());
		results.putString("fixeKostenMaterialZweiteMenge", getMaterialFix().toString());
		results.putString("variableKostenMaterialZweiteMenge", getMaterialVariabel().toString());
		results.putString("fixeFremdkostenZweiteMenge", getFremdFix().toString());
		results.putString("variableFremdkostenZweiteMenge", getFremdVar().toString());
		results.putString("herstellkostenZweiteMenge", getSummeKostenKalkOderNachkalk().toString());
		results.putString("zuschlagsbetragGemeinkostenZweiteMenge", getKosten().getGemeinKosten().toString());
		results.putString("kalkAufschlaege2", getAufschläge().getPauschal().toString());
		results.putString("selbstKostenZweiteMenge", getSelbstKosten().toString());
		results.putString("aufschlagProzentZweiteMenge", getAufschlagSonstiger().toString());
		getPreis();
		results.putString("preisZweiteMenge", getPreis().toString());
		results.putString("preiseinheitZweiteMenge", getPreisProEinheit().getEinheit().toString());
		results.putString("preisProEinheitZweiteMenge", getPreisProEinheit().amountString());
		results.putString("gewinnZweiteMenge", getProvisionBetrag().toString());
		// The id is read from the parent position itself, with no cast, so this method also works
		// for positions that are not ArtikelPosition.
		results.putObjectId("vorkalkulation", getParentPosition().getVorkalkulationsId());
		// Unlike the Artikel variant, which uses getProdVarTitel, the title here comes from
		// getProdVarTitelOderGünstigsteKosten.
		results.putString("titelZweiteMenge", getProdVarTitelOderGünstigsteKosten());
		results.putString("summeTagespreisZweiteMenge", getSummeTagesPreise().toString());
		results.putString("summeListenpreisZweiteMenge", getSummeListenPreise().toString());
		return results;
	}
	/**
	 * Second-quantity counterpart of
	 * getTheDataForPreisgestaltungParameterErstePreisMengeForArtikel. It uses the same values and
	 * rules, with keys ending in ZweiteMenge or 2, and has no nummer or hasProdVar entry.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel() {
		// Artikelposition direkt
		ParameterHashtable results = new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"mitOderohne",
			"NamedObjectId",
			"materialNettoOderBruttoZweiteMenge",
			"NamedObjectIds",
			"ListenOderTagespreis",
			"NamedObjectId",
			"materialListenOderTagespreisZweiteMenge",
			"NamedObjectIds",
			"stundensaetze",
			"NamedObjectId",
			"queryStundensatzZweiteMenge",
			"NamedObjectIds",
			"alleProvisionsempfaenger",
			"NamedObjectId",
			"provisionsempfaengerZweiteMenge",
			"FixedDecimal",
			"provisionsbetragZweiteMenge",
			"FixedDecimal",
			"provisionssatzZweiteMenge",
			"NamedObjectIds",
			"provisionsberechnungsarten",
			"NamedObjectId",
			"provisionsBerechungsArtZweiteMenge",
			"String",
			"fixeKostenEigenfertigungZweiteMenge",
			"String",
			"variableKostenEigenfertigungZweiteMenge",
			"String",
			"fixeKostenMaterialZweiteMenge",
			"String",
			"variableKostenMaterialZweiteMenge",
			"String",
			"fixeFremdkostenZweiteMenge",
			"String",
			"variableFremdkostenZweiteMenge",
			"String",
			"herstellkostenZweiteMenge",
			"String",
			"zuschlagsbetragGemeinkostenZweiteMenge",
			"String",
			"selbstKostenZweiteMenge",
			"String",
			"aufschlagbetragZweiteMenge",
			"String",
			"aufschlagProzentZweiteMenge",
			"String",
			"preisZweiteMenge",
			"String",
			"preiseinheitZweiteMenge",
			"String",
			"preisProEinheitZweiteMenge",
			"String",
			"summeTagespreisZweiteMenge",
			"String",
			"summeListenpreisZweiteMenge",
			"String",
			"kalkAufschlaege2",
			"FixedDecimal",
			"aufschlagZweiteMenge",
			"String",
			"gewinnZweiteMenge",
			"ObjectId",
			"vorkalkulation",
			"String",
			"titelZweiteMenge"});
		MsAbstractCollection includeMaterial = ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialPreisAufschläge();
		results.putNamedObjectIds("mitOderohne", includeMaterial.asNamedObjectIds());
		results.putNamedObjectId("materialNettoOderBruttoZweiteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		results.putNamedObjectIds("ListenOderTagespreis", ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialKostenGrundlagen().asNamedObjectIds());
		results.putNamedObjectId("materialListenOderTagespreisZweiteMenge", getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		results.putNamedObjectIds("stundensaetze", ((VerkaufGenerated)Verkauf.getVerkauf()).getKostenBerechnungStundensätze().asNamedObjectIds());
		results.putNamedObjectId("queryStundensatzZweiteMenge", getKParms().getKostenBerechnungStundensatz().asNamedObjectId());
		// The commission fields are left empty here, as in the first-quantity Artikel table. Only
		// getTheDataForPreisgestaltungParameterZweitePreisMenge fills them.
		results.putNamedObjectIdsAndId("alleProvisionsempfaenger", "provisionsempfaengerZweiteMenge", new NamedObjectIds());
		results.putFixedDecimal("provisionsbetragZweiteMenge", new MsFixedDecimal());
		results.putFixedDecimal("provisionssatzZweiteMenge", new MsFixedDecimal());
		results.putNamedObjectIdsAndId("provisionsberechnungsarten", "provisionsBerechungsArtZweiteMenge", new NamedObjectIds());
		results.putFixedDecimal("aufschlagZweiteMenge", getAufschläge().getSonstiger());
		results.putString("fixeKostenEigenfertigungZweiteMenge", getEigenfertigungFix().toString());
		results.putString("variableKostenEigenfertigungZweiteMenge", getEigenfertigungVariabel().toString());
		results.putString("fixeKostenMaterialZweiteMenge", getMaterialFix().toString());
		results.putString("variableKostenMaterialZweiteMenge", getMaterialVariabel().toString());
		results.putString("fixeFremdkostenZweiteMenge", getFremdFix().toString());
		results.putString("variableFremdkostenZweiteMenge", getFremdVar().toString());
		results.putString("herstellkostenZweiteMenge", getSummeKostenKalkOderNachkalk().toString());
		results.putString("zuschlagsbetragGemeinkostenZweiteMenge", getKosten().getGemeinKosten().toString());
		results.putString("kalkAufschlaege2", getAufschläge().getPauschal().toString());
		results.putString("selbstKostenZweiteMenge", getSelbstKosten().toString());
		results.putString("aufschlagProzentZweiteMenge", getAufschlagSonstiger().toString());
		results.putString("preisZweiteMenge", getPreis().toString());
		results.putString("preiseinheitZweiteMenge", getPreisProEinheit().getEinheit().toString());
		results.putString("preisProEinheitZweiteMenge", getPreisProEinheit().amountString());
		// The profit field is always empty here. Only
		// getTheDataForPreisgestaltungParameterZweitePreisMenge sets it from the commission
		// amount.
		results.putString("gewinnZweiteMenge", "");
		// Same cast as in the first-quantity table: the parent must be an ArtikelPosition. The id
		// is taken from its parent article.
		results.putObjectId("vorkalkulation", ((ArtikelPosition)getParentPosition()).getParentArtikel().getVorkalkulationsId());
		results.putString("titelZweiteMenge", getProdVarTitel());
		results.putString("summeTagespreisZweiteMenge", getSummeTagesPreise().toString());
		results.putString("summeListenpreisZweiteMenge", getSummeListenPreise().toString());
		return results;
	}

}
