package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

public class VerkPreisMenge extends VerkPreisMengeGenerated {

	protected VerkPreisMenge erstePreisMenge;
	protected VerkPreisMenge zweitePreisMenge;

	/**
	 * The commission share is rounded before it is added, so the result can differ from the
	 * unrounded sum by up to one rounding step. For example, 3% of 1234.56 is 37.0368, which
	 * rounds to 37.04 and is added to the cost price. Both source amounts are copied, so the add
	 * never changes the stored cost price.
	 */
	public MsAmount getSelbstKostenMitFakturProvision() {
		/*
		 * Selbstkosten plus gerundeter Provisionsanteil am Preis ohne
		 * Provision.
		 */
		MsAmount preisOhneProvi = getPreisOhneProvision().copy();
		MsAmount kosten = getSelbstKosten().copy();
		// The percentage is taken from the price without commission and not from the cost price.
		MsAmount gewinn = MsAmount.calcProzent(preisOhneProvi,
				getProvisionProzent());
		gewinn = gewinn.round();
		kosten.add(gewinn);

		return kosten;
	}

	/**
	 * Starts from a new empty amount, so none of the three summands is changed by the additions.
	 * When there are no post-calculation costs, the first summand is zero.
	 */
	public MsAmount getSelbstKostenNachkalk() {
		MsAmount selbstkosten = new MsAmount();

		selbstkosten.add(getSummeNachkalkKosten());
		selbstkosten.add(getNachkalkKosten().getGemeinKosten());
		selbstkosten.add(calcAufschlägeNachkalk());

		return selbstkosten;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	
	public MsAmount getSummeEigenfertigungKalk() {
		return MsAmount.sumOf(getEigenfertigungFix(),
				getEigenfertigungVariabel());
	}

	
	public MsAmount getSummeFremdKalk() {
		return MsAmount.sumOf(getFremdFix(), getFremdVar());
	}

	
	public MsAmount getSummeKostenDiff() {
		// Post-calculation minus pre-calculation. A positive value means the actual costs came out
		// higher.
		return MsAmount.diffOf(getSummeNachkalkKosten(), getSummeKostenKalk());
	}

	public MsAmount getSummeKostenKalk() {
		// The day-price flag comes from the calculation parameters, so callers that need a fixed
		// basis should use the overload that takes the flag.
		boolean tagesPreis = getKParms().hasTagesPreis();
		return getSummeKostenKalk(tagesPreis);
	}

	/**
	 * Production costs are the sum of own production, fixed and variable material, and third-party
	 * costs. The flag picks which material price basis the two material getters use.
	 */
	public MsAmount getSummeKostenKalk(boolean tagesPreis) {
		// Costs are initialised lazily here. Every later getter in this method reads from
		// getKosten(), so it must not be null at this point.
		if (this.getKosten() == null)
			initKosten();

		MsAmount returnWert = new MsAmount();
		returnWert.add(getSummeEigenfertigungKalk());
		returnWert.add(getMaterialFix(tagesPreis));
		returnWert.add(getMaterialVariabel(tagesPreis));
		returnWert.add(getSummeFremdKalk());
		return returnWert;
	}

	
	/**
	 * The switch depends on isNachkalk() and not on whether post-calculation costs exist. If the
	 * mode is set but no costs exist, the result is zero.
	 */
	public MsAmount getSummeKostenKalkOderNachkalk() {
		if (isNachkalk()) {
			return getSummeNachkalkKosten();
		} else {
			return getSummeKostenKalk();
		}
	}

	
	public MsFixedDecimal getSummeKundenAufschläge() {
		return getAufschläge().getErsterKunden();
	}

	public MsAmount getSummeListenPreise() {
		return MsAmount.sumOf(getMaterialVariabelListenPreis(),
				getMaterialFixListenPreis());
	}

	public MsAmount getSummeMaterialKalk() {
		return MsAmount.sumOf(getMaterialFix(), getMaterialVariabel());
	}

	
	/**
	 * With no post-calculation costs this returns a fresh zero amount instead of the
	 * pre-calculation sum. getSummeKostenDiff then gives minus the pre-calculation costs.
	 */
	public MsAmount getSummeNachkalkKosten() {
		if (hasNachkalkkosten()) {
			boolean tagesPreis = getKParms().hasTagesPreis();
			return getNachkalkKosten().getSummeKosten(tagesPreis);
		} else {
			MsAmount zero = new MsAmount();
			return zero;
		}
	}

	
	/**
	 * Unlike the overload without parameters, this one falls back to the pre-calculation sum when
	 * there are no post-calculation costs, so a difference against the pre-calculation comes out
	 * as zero instead of the negative pre-calculation total.
	 */
	public MsAmount getSummeNachkalkKosten(boolean tagesPreis) {
		if (hasNachkalkkosten()) {
			return getNachkalkKosten().getSummeKosten(tagesPreis);
		} else {
			return getSummeKostenKalk(tagesPreis);
		}
	}

	public MsAmount getSummeTagesPreise() {
		return MsAmount.sumOf(getMaterialVariabelTagesPreis(),
				getMaterialFixTagesPreis());
	}

	
	public MsFixedDecimal getSummeTagespreiseOld() {
		return MsFixedDecimal.add(
				getKosten().getMatFixTagesPreisOhne().getBetrag(),
				getKosten().getMatVarTagesPreisOhne().getBetrag());
	}

	/**
	 * Any frame name not handled here goes to the generated superclass. A null name throws here,
	 * before any fallback is reached.
	 */
	@Override
	public ParameterHashtable getTheDataFor(String theNameOfDataFor) {
		if (theNameOfDataFor.equals("PreisgestaltungEinzelkostenausweisungFrame")) {
			return getTheDataForPreisgestaltungEinzelkostenausweisung();
		} else if (theNameOfDataFor.equals("PreisgestaltungParameterFrame")) {
			return getTheDataForPreisgestaltungParameter();
		} else if (theNameOfDataFor.equals("PreisgestaltungNachkalkParameterFrame")) {
			return getTheDataForPreisgestaltungNachkalkParameter();
		} else
			return super.getTheDataFor(theNameOfDataFor);
	}

	public ParameterHashtable getTheDataForPreisgestaltungEinzelkostenausweisung() {
		ParameterHashtable data = new ParameterHashtable("NamedObjectIds",
				"einzelkostenpositionen", "NamedObjectId",
				"einzelkostenposition");
		data.putNamedObjectIdsAndId("einzelkostenpositionen", "einzelkostenposition",
				getEinzelKosten().asTableIds("EinzelKosten"));
		return data;
	}

	public ParameterHashtable getTheDataForPreisgestaltungNachkalkParameter() {
		// The key and type pairs declared here must match every put below. A put for a key that is
		// not declared, or under the wrong type, would not fit the table's layout.
		ParameterHashtable data = new ParameterHashtable(
				"String", "nummer",
				"String", "materialNettoOderBruttoErsteMenge",
				"String", "materialListenOderTagespreisErsteMenge",
				"String", "queryStundensatzErsteMenge",
				"NamedObjectId", "provisionsempfaengerErsteMenge",
				"NamedObjectIds", "alleProvisionsempfaenger",
				"FixedDecimal", "provisionsbetragErsteMenge",
				"FixedDecimal", "provisionssatzErsteMenge",
				"NamedObjectId", "provisionsBerechungsArtErsteMenge",
				"NamedObjectIds", "provisionsberechnungsarten",
				"FixedDecimal", "aufschlagErsteMenge",
				"ObjectId", "vorkalkulation",
				"String", "titelKalk",
				"String", "mengeInfoKalk",
				"String", "eigenKalk",
				"String", "materialKalk",
				"String", "fremdkostenKalk",
				"String", "herstellkostenKalk",
				"String", "zuschlagsbetragGemeinkostenKalk",
				"String", "selbstKostenKalk",
				"String", "aufschlagbetragKalk",
				"String", "provibetragKalk",
				"String", "preisKalk",
				"String", "preiseinheitKalk",
				"String", "preisProEinheitKalk",
				"String", "kalkAufschlaegeKalk",
				"String", "titelNachkalk",
				"String", "mengeInfoNachkalk",
				"String", "eigenNachkalk",
				"String", "materialNachkalk",
				"String", "fremdkostenNachkalk",
				"String", "herstellkostenNachkalk",
				"String", "zuschlagsbetragGemeinkostenNachkalk",
				"String", "selbstKostenNachkalk",
				"String", "aufschlagbetragNachkalk",
				"String", "provibetragNachkalk",
				"String", "preisNachkalk",
				"String", "preiseinheitNachkalk",
				"String", "preisProEinheitNachkalk",
				"String", "kalkAufschlaegeNachkalk",
				"String", "titelDif",
				"String", "eigenDif",
				"String", "materialDif",
				"String", "fremdkostenDif",
				"String", "herstellkostenDif",
				"String", "zuschlagsbetragGemeinkostenDif",
				"String", "kalkAufschlaegeDif",
				"String", "aufschlagbetragDif",
				"String", "selbstKostenDif",
				"String", "provibetragDif",
				"String", "preisDif",
				"String", "preisProEinheitDif");

		data.putString("nummer", getParentPosition().getNummerAsString());
		data.putString("materialNettoOderBruttoErsteMenge",
				getKParms().getMaterialPreisAufschlag().toString());
		data.putString("materialListenOderTagespreisErsteMenge",
				getKParms().getMaterialKostenGrundlage().toString());
		data.putString("queryStundensatzErsteMenge",
				getKParms().getKostenBerechnungStundensatz().toString());

		// Article positions get placeholder commission data instead of the real recipient and
		// calculation rule.
		if (getParentPosition().isArtikelPosition()) {
			putDummyDatenForArtikel(data);
		} else {
			data.putNamedObjectIds("alleProvisionsempfaenger", Verkauf
					.getVerkauf().getEmpfänger().asNamedObjectIds());
			data.putNamedObjectId(
					"provisionsempfaengerErsteMenge",
					getProvision().getEmpfänger().asNamedObjectId());
			data.putFixedDecimal("provisionsbetragErsteMenge",
					getProvisionBetrag().getBetrag());
			data.putFixedDecimal("provisionssatzErsteMenge",
					getProvisionProzent());
			data.putNamedObjectIds("provisionsberechnungsarten", Verkauf
					.getVerkauf().getBerechnungsregeln().asNamedObjectIds());
			data.putNamedObjectId("provisionsBerechungsArtErsteMenge",
					getProvision().getBerechnungsregel().asNamedObjectId());
		}
		data.putFixedDecimal("aufschlagErsteMenge",
				getAufschläge().getSonstiger());

		// vorkalk

		data.putString("titelKalk", "");
		// Only the digits before the decimal point of the quantity are shown, so fractional
		// quantities are cut short in this display.
		data.putString("mengeInfoKalk", getMenge().getAnzahl()
				.vorKommaString());
		data.putString("eigenKalk", getSummeEigenfertigungKalk()
				.toString());
		data.putString("materialKalk", getSummeMaterialKalk().toString());
		data.putString("fremdkostenKalk", getSummeFremdKalk().toString());
		data.putString("kalkAufschlaegeKalk",
				calcKalkAufschlägeKalk().toString());
		data.putString("herstellkostenKalk", getSummeKostenKalk()
				.toString());
		data.putString("zuschlagsbetragGemeinkostenKalk", getKosten()
				.getGemeinKosten().toString());
		data.putString("selbstKostenKalk", getSelbstKostenKalk()
				.toString());
		data.putString("provibetragKalk", calcProvisionVonKalk().toString());
		data.putString("aufschlagbetragKalk", getAufschlagSonstigerKalk()
				.toString());
		data.putString("preisKalk", calcPreisKalk().toString());
		data.putString("preiseinheitKalk", "");
		data.putString("preisProEinheitKalk", "");
		data.putObjectId("vorkalkulation", getParentPosition()
				.getVorkalkulationsId());

		// nachkalk

		data.putString("titelNachkalk", "");
		data.putString("mengeInfoNachkalk", getMenge().getAnzahl()
				.vorKommaString());
		data.putString("eigenNachkalk", getNachkalkKosten()
				.getEigenLeistung().toString());
		data.putString("materialNachkalk", getMaterialNachkalk().toString());
		data.putString("fremdkostenNachkalk", getNachkalkKosten()
				.getFremdLeistung().toString());
		data.putString("kalkAufschlaegeNachkalk",
				calcAufschlägeNachkalk().toString());
		data.putString("herstellkostenNachkalk",
				getSummeNachkalkKosten().toString());
		data.putString("zuschlagsbetragGemeinkostenNachkalk", getNachkalkKosten()
				.getGemeinKosten().toString());
		data.putString("selbstKostenNachkalk", getSelbstKostenNachkalk()
				.toString());
		data.putString("provibetragNachkalk", calcProvisionVonNachkalk()
				.toString());
		data.putString("aufschlagbetragNachkalk",
				getAufschlagSonstigerNachkalk().toString());
		data.putString("preisNachkalk", calcPreisNachkalk().toString());
		data.putString("preiseinheitNachkalk", "");
		data.putString("preisProEinheitNachkalk", "");

		// Diff.

		data.putString("titelDif", "");
		data.putString("eigenDif", getEigenDiff().toString());
		data.putString("materialDif", getMaterialDiff().toString());
		data.putString("fremdkostenDif", getFremdDiff().toString());
		data.putString("kalkAufschlaegeDif", calcAufschlägeDiff().toString());
		data.putString("herstellkostenDif", getSummeKostenDiff().toString());
		data.putString("zuschlagsbetragGemeinkostenDif", getGemeinKostenDiff()
				.toString());
		data.putString("selbstKostenDif", getSelbstKostenDiff().toString());
		data.putString("provibetragDif", calcProviDiff().toString());
		data.putString("aufschlagbetragDif", calcAufschlagDiff().toString());
		data.putString("preisDif", calcPreisDiff().toString());
		data.putString("preisProEinheitDif", "");

		return data;
	}

	public ParameterHashtable getTheDataForPreisgestaltungParameter() {
		// Both working copies come from copyOhneDatabase, so changes the dialog makes to either of
		// them stay off the persisted object. They are stored in fields so the same two instances
		// can be used again once this call returns.
		erstePreisMenge = copyOhneDatabase(this);
		zweitePreisMenge = copyOhneDatabase(this);
		
		return getTheDataForPreisgestaltungParameter(erstePreisMenge, zweitePreisMenge);
	}

	public ParameterHashtable getTheDataForPreisgestaltungParameter(	VerkPreisMenge vpm1, VerkPreisMenge vpm2) {
		// The first copy's table is the base, and the second copy's entries and the quantity table
		// are merged into it. The key names in the two parts differ ("ErsteMenge" versus the
		// second set), so they must not overlap when the tables are added together.
		ParameterHashtable data = vpm1.getTheDataForPreisgestaltungParameterErstePreisMenge();
		data.addTable(vpm2.getTheDataForPreisgestaltungParameterZweitePreisMenge());
		
		ParameterHashtable menge = new ParameterHashtable("String",
				"mengeInfoErsteMenge", "String", "mengeInfoZweiteMenge");
		menge.putString("mengeInfoErsteMenge", getMenge().getAnzahl().vorKommaString());
		// The second quantity shows the same count as the first, because both come from this
		// object's own getMenge() and not from vpm2.
		menge.putString("mengeInfoZweiteMenge", getMenge().getAnzahl().vorKommaString());
		data.addTable(menge);

		return data;
	}

	public ParameterHashtable getTheDataForPreisgestaltungParameterErstePreisMenge() {
		ParameterHashtable preisMenge1 = new ParameterHashtable(
				"String",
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
				"titelErsteMenge", "Boolean", "hasProdVar");
		
		preisMenge1.putString("nummer", getParentPosition().getNummerAsString());
		preisMenge1.putNamedObjectIds("mitOderohne", Verkauf.getVerkauf().getMaterialPreisAufschläge().asNamedObjectIds());
		preisMenge1.putNamedObjectId("materialNettoOderBruttoErsteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		preisMenge1.putNamedObjectIds("ListenOderTagespreis", Verkauf.getVerkauf().getMaterialKostenGrundlagen().asNamedObjectIds());
		preisMenge1.putNamedObjectId("materialListenOderTagespreisErsteMenge",getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		preisMenge1.putNamedObjectIds("stundensaetze", Verkauf.getVerkauf().getKostenBerechnungStundensätze().asNamedObjectIds());
		preisMenge1.putNamedObjectId("queryStundensatzErsteMenge",
				getKParms().getKostenBerechnungStundensatz().asNamedObjectId());

		preisMenge1.putNamedObjectIds("alleProvisionsempfaenger", Verkauf
				.getVerkauf().getEmpfänger().asNamedObjectIds());
		preisMenge1.putNamedObjectId(
				"provisionsempfaengerErsteMenge",
				getProvision().getEmpfänger().asNamedObjectId());
		preisMenge1.putFixedDecimal("provisionsbetragErsteMenge",
				getProvisionBetrag().getBetrag());
		preisMenge1.putFixedDecimal("provisionssatzErsteMenge",
				getProvisionProzent());
		preisMenge1.putNamedObjectIds("provisionsberechnungsarten", Verkauf
				.getVerkauf().getBerechnungsregeln().asNamedObjectIds());
		preisMenge1.putNamedObjectId("provisionsBerechungsArtErsteMenge",
				getProvision().getBerechnungsregel().asNamedObjectId());

		preisMenge1.putFixedDecimal("aufschlagErsteMenge",
				getAufschläge().getSonstiger());
		preisMenge1.putString("fixeKostenEigenfertigungErsteMenge",
				getEigenfertigungFix().toString());
		preisMenge1.putString("variableKostenEigenfertigungErsteMenge",
				getEigenfertigungVariabel().toString());
		preisMenge1.putString("fixeKostenMaterialErsteMenge",
				getMaterialFix().toString());
		preisMenge1.putString("variableKostenMaterialErsteMenge",
				getMaterialVariabel().toString());
		preisMenge1
				.putString("fixeFremdkostenErsteMenge", getFremdFix().toString());
		preisMenge1.putString("variableFremdkostenErsteMenge", getFremdVar().toString());

		preisMenge1.putString("kalkAufschlaege1", getAufschläge().getPauschal().toString());

		// Unlike the other fields here, production costs switch to post-calculation values when
		// the position is in post-calculation mode.
		preisMenge1.putString("herstellkostenErsteMenge", getSummeKostenKalkOderNachkalk().toString());
		preisMenge1.putString("zuschlagsbetragGemeinkostenErsteMenge", getKosten().getGemeinKosten().toString());
		preisMenge1.putString("selbstKostenErsteMenge",
				getSelbstKosten().toString());
		preisMenge1.putString("aufschlagProzentErsteMenge", getAufschlagSonstiger()
				.toString());
		preisMenge1.putString("preisErsteMenge", getPreis().toString());
		preisMenge1.putString("preiseinheitErsteMenge", getPreisProEinheit()
				.getEinheit().toString());
		preisMenge1.putString("preisProEinheitErsteMenge", getPreisProEinheit()
				.amountString());

		// The profit field takes the commission amount, as the existing note says, and not a
		// separately calculated margin.
		preisMenge1
				.putString("gewinnErsteMenge", getProvisionBetrag().toString()); // Gewinn
																					// wird
																					// mit der
																					// Provision belegt

		preisMenge1.putObjectId("vorkalkulation", getParentPosition()
				.getVorkalkulationsId());
		preisMenge1.putString("titelErsteMenge",
				getProdVarTitelOderGünstigsteKosten());
		preisMenge1.putBoolean("hasProdVar", hasProdVar());
		preisMenge1.putString("summeTagespreisErsteMenge",  getSummeTagesPreise().toString());
		preisMenge1.putString("summeListenpreisErsteMenge", getSummeListenPreise().toString());
		return preisMenge1;
	}

}
