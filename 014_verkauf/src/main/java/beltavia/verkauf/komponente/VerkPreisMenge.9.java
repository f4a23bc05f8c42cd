package beltavia.verkauf.komponente;
import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

/**
 * Pricing data for one quantity of a position; stores the form pages for price design and the
 * article price list, and builds pipe-separated table rows.
 */
public class VerkPreisMenge extends VerkPreisMengeGenerated {

	//---- Aktionen ----------------------------------------------------------------------------------



	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(ParameterHashtable rh) {
		this.getKParms().setMaterialPreisAufschlag((VerkMaterialPreisAufschlag) rh.getTheObjectFromNamedObjectId("materialNettoOderBruttoZweiteMenge"));
		this.getKParms().setMaterialKostenGrundlage((VerkMaterialKostenGrundlage) rh.getTheObjectFromNamedObjectId("materialListenOderTagespreisZweiteMenge"));
		this.getKParms().setKostenBerechnungStundensatz((VerkKostenBerechnungStundensatz) rh.getTheObjectFromNamedObjectId("queryStundensatzZweiteMenge"));
		// The parent position must recalculate the costs first, because the overhead surcharge and
		// the flat surcharges below are derived from the freshly calculated costs of this
		// quantity.
		this.getParentPosition().sendMessageAndCalcKostenVonKalkOhneUpdate(this);
		// Gemeinkosten neu berechnen und speichern
		MsAmount gemeinkostenAufschlagNeu = this.getKosten().calcGemeinkostenaufschlag(this);
		this.getKosten().setGemeinKosten(gemeinkostenAufschlagNeu);
		// Aufschlaege neu setzen
		this.getAufschläge().setPauschal(this.calcKalkAufschläge());
		// The other surcharge is set last and taken straight from the form, so it is not
		// overwritten by the calculated flat surcharge.
		this.getAufschläge().setSonstiger(rh.getFixedDecimal ("aufschlagZweiteMenge"));
	}

	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel(ParameterHashtable rh) {
		this.storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(rh);
		//--- Preise speichern
		this.calcPreise();
	}

	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikelOhneUpdate(ParameterHashtable rh) {
		this.storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(rh);
		//--- Preise speichern
		this.calcPreise();
	}

	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeOhneUpdate(ParameterHashtable rh) {
		this.storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(rh);
		//--- Provision
		VerkEmpfue4nger provisionsEmpfaenger = (VerkEmpfue4nger) rh.getTheObjectFromNamedObjectId("provisionsempfaengerZweiteMenge");
		// With the undetermined commission recipient the default commission parameters are shared;
		// only an actual recipient gets its own parameter object, created for the customer of the
		// parent position.
		if (provisionsEmpfaenger.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt())) {
			this.setProvision(Verkauf.getVerkauf().getAlleProvisionsparameter().getDefault());
		} else {
			this.setProvision(new VerkProvisionsParameter(this, this.getParentPosition().getKundeAsParent(), false));
			this.calcProvisionZweitePreisMenge(rh, provisionsEmpfaenger);
		}
		//--- Preise speichern
		this.calcPreise();
	}

	//-----------------------------------------------------------------------------------------------------
	//--- Page
	//-----------------------------------------------------------------------------------------------------

	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable rh) {
		// The first two page names are compared ignoring case, the article page only with exact
		// case; unknown pages just return the standard answer without storing anything.
		if (pageName.equalsIgnoreCase("PreisgestaltungFrame")) {
			return this.storeThePageDataPreisGestaltung(rh);
		} else if (pageName.equalsIgnoreCase("PreisgestaltungAngebotFrame")) {
			return this.storeThePageDataPreisGestaltung(rh);
		} else if (pageName.equals("PreisgestaltungForArtikelFrame")) {
			return this.storeThePageDataPreisGestaltung(rh);
		} else if (pageName.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame")) {
			return this.storeThePageDataForArtikelstammPreislisteBearbeiten(rh);
		} else {
			return this.createAnswerForStoreThePageDataFor();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	//--- StoreThePages+Helper
	//-----------------------------------------------------------------------------------------------------

	public ParameterHashtable storeThePageDataForArtikelstammPreislisteBearbeiten(ParameterHashtable rh) {
		this.setMenge (rh.getInteger("menge"));
		// Only the amount comes from the form; currency and unit are kept from the current price
		// per unit.
		this.setPreisProEinheit(new MsPreis(new MsAmount (rh.getFixedDecimal("preisProEinheit"), this.getPreisProEinheit().getWährung()), this.getPreisProEinheit().getEinheit()));
		this.updateDatabase();
		return this.createAnswerForStoreThePageDataFor();

	}

	public void storeThePageDataForPreisgestaltung(ParameterHashtable rh) {
	// Holt die Daten der PreisgestaltungFrame aus der parameterHashtable und
	// stellt sie in der Komponente bereit.
		MsMenge alteMenge = this.getMenge();

		this.setMenge(		rh.getInteger("menge"));
		this.getParentPosition().querySetAbrufMenge(alteMenge);
		this.getAufschläge().setSonstiger(		rh.getFixedDecimal("aufschlagProzent"));
		this.getAufschläge().updateDatabase();
		this.setPreis (new MsAmount(rh.getFixedDecimal ("preis"), 		  this.getPreis().getWährung()));
		// For article positions the price per unit is calculated from the price; otherwise unit,
		// price per unit and the further-thousand price are taken from the form as entered.
		if (this.getParentPosition().isArtikelPosition()) {
			this.calcPreisProEinheit();
		} else {
			// The unit is set before the new price per unit is built, since the next line reads it
			// back from the current price per unit.
			this.getPreisProEinheit().setEinheit(  MsPreisEinheit.getEinheit ((rh.getNamedObjectId("preiseinheit")).getName()));
			this.setPreisProEinheit(new MsPreis(new MsAmount (rh.getFixedDecimal("preisProEinheit"),this.getPreisProEinheit().getWährung()), this.getPreisProEinheit().getEinheit()));
			this.setWeiteresTausend(new MsAmount (rh.getFixedDecimal ("weiteresTausend"), this.getPreis().getWährung()));
		}
		this.updateDatabase();
	}

	public ParameterHashtable storeThePageDataPreisGestaltung(ParameterHashtable rh) {
		this.storeThePageDataForPreisgestaltung(rh);
		return this.createAnswerForStoreThePageDataFor();
	}

	public String tableName() {
		return this.tableName("Preisgestaltung");
	}

	public String tableName(String name) {
		// Zeilen der Preistabellen, Spalten durch "|" getrennt
		if (name.equals("Preisgestaltung")) {
			// Article positions take their row from the parent position; other rows hold quantity,
			// variant title, cost sum, price, price per unit, unit short name and cost type.
			if (this.getParentPosition().isArtikelPosition()) {
				return this.getParentPosition().tableName(name);
			} else {
				// Only the digits before the decimal point of the quantity are shown, so 1500.75
				// appears as 1500.
				StringBuffer info = new StringBuffer(String.valueOf(((TwPreisMenge) this).getMenge().getAnzahl().vorKommaString()));
				info.append("|");
				info.append(this.getProdVarTitel());
				info.append("|");
				info.append(this.getSummeKostenKalkOderNachkalk().toString());
				info.append("|");
				info.append(((TwPreisMenge) this).getPreis().toString());
				info.append("|");
				info.append(this.getPreisProEinheit().getAmount());
				info.append("|");
				info.append(this.getPreisProEinheit().getEinheit().getShortName());
				info.append("|");
				info.append(this.getKostenArt());
				return info.toString();
			}
		} else if (name.equals("alleMengenUndPreise")) {
			StringBuilder s = new StringBuilder(String.valueOf(((TwPreisMenge) this).getMenge().getAnzahl().vorKommaString()));
			s.append("|");
			s.append(this.getPreisProEinheit().getAmount());
			s.append("|");
			s.append(this.getPreisProEinheit().getEinheit().getShortName());
			s.append("|");
			s.append(((TwPreisMenge) this).getPreis().toString());
			return s.toString();
		} else if (name.equals("alleMengenPreise")) {
			StringBuilder s = new StringBuilder(String.valueOf(((TwPreisMenge) this).getMenge().getAnzahl().vorKommaString()));
			s.append("|");
			s.append(((TwPreisMenge) this).getPreis().toString());
			return s.toString();
		} else {
			// An unknown table name is reported and falls back to the general info string.
			MsSystem.printError("VerkPreisMenge - tableName: " + name);
			return super.infoString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	//--- Update
	//-----------------------------------------------------------------------------------------------------

	public void updateMitNeuemPreis() {
		// The other surcharge is recalculated from the new price and saved before the derived unit
		// prices are set.
		this.getAufschläge().setSonstiger(this.calcNeuenAufschlag());
		this.getAufschläge().updateDatabase();
		this.setBetragProzentFürProvisionWennNötig(false);
		this.setPreisProEinheit(this.calcPreisProEinheit());
		this.setWeiteresTausend(this.calcWeiteresTausend());
		this.updateDatabase();
	}

	public void updateMitNeuemPreisFürArtikel() {
		this.getAufschläge().setSonstiger(this.calcNeuenAufschlag());
		this.getAufschläge().updateDatabase();
		this.setPreisProEinheit(this.calcPreisProEinheit());
		this.updateDatabase();
	}

	public void updateMitNeuemRechnungsPreis() {
		this.setPreisProEinheit(this.calcPreisProEinheit());
	}

	public void updateMitNeuerRechnungsMenge() {
		((TwPreisMenge) this).setPreis(this.calcPreisFürPreisListe());
		this.updateMitNeuemRechnungsPreis();
	}
	//-----------------------------------------------------------------------------------------------------

	public ParameterHashtable wasIstNichtOKMitProdVar() {
		// The answer carries a single String field queryFehler with the error text.
		ParameterHashtable empty = new ParameterHashtable(new String[]{"String", "queryFehler"});
		empty.putString("queryFehler", this.toString()+ " hat keine ProdVar");
		return empty;
	}
}
