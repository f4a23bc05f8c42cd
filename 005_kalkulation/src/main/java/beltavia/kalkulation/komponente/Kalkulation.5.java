package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class Kalkulation extends KalkulationGenerated
{
	protected Vorkalkulation neueVorkalkulation;
	public ParameterHashtable getTheDataFor(String theFrameName)
	{
		// Every frame branch below may use neueVorkalkulation, so it has to exist before the frame
		// name is dispatched; a null frame name throws here after that call.
		queryCreateVorkalkulation();

		// Frame names match case-insensitively, so a name differing only in letter case reaches
		// the same branch. The first matching branch wins, so a name added below an existing one
		// with the same text is never reached.
		if (theFrameName.equalsIgnoreCase("FalzschemataFrame"))
			return getTheDataForFalzschemata();
		else if (theFrameName.equalsIgnoreCase("ProduktionsvariantenFrame"))
			return neueVorkalkulation.getTheDataForProduktionsvarianten(false);
		else if (theFrameName.equalsIgnoreCase("ProduktionsvariantenAuswahlMusterkalkulationFrame"))
			return getTheDataForProduktionsvariantenAuswahlMusterkalkulation();
		else if (theFrameName.equalsIgnoreCase("NeueVarianteFrame"))
			return neueVorkalkulation.getTheDataForNeueVariante();
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenBogen());
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenEndlosFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenEndlos());
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenBogenDigitalFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenBogenDigital());
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenEndlosDigitalFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenEndlosDigital());
		else if (theFrameName.equalsIgnoreCase("MaterialbaumBogenpapiereFrame"))
			return getTheDataForMaterialbaumBogenpapiere();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumRollenpapiereFrame"))
			return getTheDataForMaterialbaumRollenpapiere();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumBogenpapiereBenutzenFrame"))
			return getTheDataForMaterialbaumBogenpapiereBenutzen();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumRollenpapiereBenutzenFrame"))
			return getTheDataForMaterialbaumRollenpapiereBenutzen();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumPapiereLoeschenZufuegenFrame"))
			return getTheDataForMaterialbaumPapiereLoeschenZufuegen();
		else if (theFrameName.equalsIgnoreCase("NeuePapierKategorieFrame"))
			return getAlleMaterialien().getBogenpapierMaterialKategorie().getTheDataForNeuePapierKategorie();
		else if (theFrameName.equalsIgnoreCase("NeueRollenPapierKategorieFrame"))
			return getAlleMaterialien().getRollenpapierMaterialKategorie().getTheDataForNeuePapierKategorie();
		else if (theFrameName.equalsIgnoreCase("RollenPapiereMasseneingabeFrame"))
			return getTheDataForRollenPapiereMasseneingabe();
		else if (theFrameName.equalsIgnoreCase("BogenPapiereMasseneingabeFrame"))
			return getTheDataForBogenPapiereMasseneingabe();
		else if (theFrameName.equalsIgnoreCase("VorkalkMaschinenstammBearbeitenFrame"))
			return getTheDataForVorkalkMaschinenstammBearbeiten();
		else if (theFrameName.equalsIgnoreCase("NeueParameterBogenpapierFrame"))
			return getVorbelegungMasseneingabe().getTheDataForNeueParameterBogenpapier();
		else if (theFrameName.equalsIgnoreCase("NeueParameterRollenpapierFrame"))
			return getVorbelegungMasseneingabe().getTheDataForNeueParameterRollenpapier();
		else if (theFrameName.equalsIgnoreCase("DruckplattenMasseneingabeFrame"))
			return getTheDataForDruckplattenMasseneingabe();
		else if (theFrameName.equalsIgnoreCase("DruckfarbenParameterFrame"))
			return getTheDataForDruckfarbenParameter();
		else if (theFrameName.equalsIgnoreCase("FarbfaecherFrame"))
			return getAlleMaterialien().getTheDataForFarbfaecher();
		else if (theFrameName.equalsIgnoreCase("NeuerFarbfaecherFrame"))
			return getAlleMaterialien().getTheDataForNeuerFarbfaecher();
		else if (theFrameName.equalsIgnoreCase("FarbenMakrosFrame"))
			return getAlleMaterialien().getTheDataForFarbenMakros();
		else if (theFrameName.equalsIgnoreCase("SpezifikationFilmeFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationFilme();
		else if (theFrameName.equalsIgnoreCase("SpezifikationKaschierfolieFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationKaschierfolie();
		else if (theFrameName.equalsIgnoreCase("SpezifikationGummituchFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationGummituch();
		else if (theFrameName.equalsIgnoreCase("SpezifikationDruckplattenFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationDruckplatten();
		else if (theFrameName.equalsIgnoreCase("SpezifikationMontagefolieFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationMontagefolie();
		else if (theFrameName.equalsIgnoreCase("SpezifikationProofmaterialFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationProofmaterial();
		else if (theFrameName.equalsIgnoreCase("SpezifikationAusgabepapiereFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationAusgabepapiere();
		else if (theFrameName.equalsIgnoreCase("SpezifikationTraegerbandFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationTraegerband();
		else if (theFrameName.equalsIgnoreCase("SpezifikationSpiralenFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationSpiralen();
		else if (theFrameName.equalsIgnoreCase("SpezifikationPackfolienFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationPackfolien();
		else if (theFrameName.equalsIgnoreCase("SpezifikationPackmaterialFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationPackmaterial();
		else if (theFrameName.equalsIgnoreCase("SpezifikationKuvertiermaterialFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationKuvertiermaterial();
		else if (theFrameName.equalsIgnoreCase("SpezifikationLinienFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationLinien();
		else if (theFrameName.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationMultiflexbaender();
		else if (theFrameName.equalsIgnoreCase("KleinmaterialienFrame"))
			return getAlleMaterialien().getTheDataForKleinmaterialien();
		else if (theFrameName.equalsIgnoreCase("NeuerLackFrame"))
			return getTheDataForNeuerLack();
		else if (theFrameName.equalsIgnoreCase("NeuesMaterialMultiflexbaenderFrame"))
			return getTheDataForNeuesMaterial();
		else if (theFrameName.equalsIgnoreCase("NeuesMaterialLinienFrame"))
			return getTheDataForNeuesMaterial();
		else if (theFrameName.equalsIgnoreCase("SonstigeLogischeMaterialienFrame"))
			return new ParameterHashtable();
		else if (theFrameName.equalsIgnoreCase("KalkParameterFrame"))
			return getParameter().getTheDataForKalkParameter();
		else if (theFrameName.equalsIgnoreCase("NeuerStandardauftragFrame"))
			return getTheDataForNeuerStandardauftrag();
		else if (theFrameName.equalsIgnoreCase("KurzKalkulationFrame"))
			return getTheDataForNeuerStandardauftrag();
		else if (theFrameName.equalsIgnoreCase("MaterialienÜbersichtFrame"))
			return getAlleMaterialien().getTheDataForMaterialienÜbersicht();

		// Frame names matched by none of the branches above fall through to the generated base
		// class, which handles the remaining frames.
		return super.getTheDataFor(theFrameName);
	}
	public ParameterHashtable getTheDataForBogenPapiereMasseneingabe() {
		MsSystem.println("Kalkulation getTheDataForBogenPapiereMasseneingabe");
		// The constructor array lists type and key names in alternating pairs. The keys put after
		// the last pair (artikelnummer, defaultmenge, defaultPreis) are not declared in it.
		ParameterHashtable ret = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"NamedObjectIds", "papierKategorien", "NamedObjectId", "papierKategorie",
															"NamedObjectIds", "allePapiersorten", "NamedObjectId", "papiersorten", "String", "lieferantenbezeichnung",
															"NamedObjectIds", "grammaturen", "NamedObjectId", "grammatur",
															"NamedObjectIds", "papierfarben", "NamedObjectId", "papierfarbe",
															"NamedObjectIds", "lieferformate", "NamedObjectId", "lieferformat",
															"Boolean", "schmalbahnUndBreitbahn", "Boolean", "schmalbahn", "Boolean", "breitbahn", "Boolean", "keineLaufrichtung"});
		// Each putNamedObjectIdsAndId call fills the list key and its selected-id key as a pair,
		// both declared in the constructor's type/name array above.
		ret.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürPapier());
		ret.putNamedObjectIdsAndId("papierKategorien", "papierKategorie", (getAlleMaterialien().getBogenPapierKategorienWithoutDefault()).asNamedObjectIds());
		NamedObjectIds papiere = new NamedObjectIds();
		// With no bogen paper categories the sort list stays an empty NamedObjectIds. Otherwise
		// the sorts of the first category are offered, matching the first entry of the category
		// list filled just above.
		if (!(getAlleMaterialien().getBogenPapierKategorienWithoutDefault()).isEmpty())
			papiere = ((PapierKategorie)(getAlleMaterialien().getBogenPapierKategorienWithoutDefault()).first()).getSorten().asNamedObjectIds(); //Default erste Kategorie
		ret.putNamedObjectIdsAndId("allePapiersorten", "papiersorten", papiere);
		ret.putString("lieferantenbezeichnung", "");
		ret.putNamedObjectIdsAndId("grammaturen", "grammatur", getParameter().getGrammaturenBogenPapier().asNamedObjectIds());
		ret.putNamedObjectIdsAndId("papierfarben", "papierfarbe", getParameter().getPapierFarbenBogenPapier().asNamedObjectIds());
		ret.putNamedObjectIdsAndId("lieferformate", "lieferformat", getParameter().getLieferformateBogenPapier().asNamedObjectIds());
		// Of the four grain-direction flags, only schmalbahnUndBreitbahn starts true, so the form
		// opens with that choice selected.
		ret.putBoolean("schmalbahnUndBreitbahn", true);
		ret.putBoolean("schmalbahn", false);
		ret.putBoolean("breitbahn", false);
		ret.putBoolean("keineLaufrichtung", false);

		ret.putString("artikelnummer", "");
		// Quantity and price start at the default values of their types, and the text fields start
		// empty.
		ret.putFixedDecimal("defaultmenge", new MsFixedDecimal());
		ret.putAmount("defaultPreis", new MsAmount());

		// The mass-entry tables belong to the bogen paper category, which is the full set and not
		// the list without the default used for the selection above.
		addTablesMasseneingabe(ret, getAlleMaterialien().getBogenPapierKategorie());
		return ret;
	}
	/**
	 * This overload is built for a given category. It declares only supplier, category and sort,
	 * lists every category including the default one, and preselects cat. A null cat throws at
	 * cat.asNamedObjectId().
	 */
	public ParameterHashtable getTheDataForBogenPapiereMasseneingabe(BogenPapierKategorie cat) {
		MsSystem.println("Kalkulation getTheDataForBogenPapiereMasseneingabe: " + cat);
		ParameterHashtable ret = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"NamedObjectIds", "papierKategorien", "NamedObjectId", "papierKategorie",
															"NamedObjectIds", "allePapiersorten", "NamedObjectId", "papiersorten", "String", "lieferantenbezeichnung"});
		ret.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürPapier());
		// putNamedObjectIds fills only the list, so the selected category comes from cat in the
		// next step and not from the first list entry.
		ret.putNamedObjectIds("papierKategorien", (getAlleMaterialien().getBogenPapierKategorien()).asNamedObjectIds());
		ret.putNamedObjectId("papierKategorie", cat.asNamedObjectId());
		ret.putNamedObjectIdsAndId("allePapiersorten", "papiersorten", cat.getSorten().asNamedObjectIds());
		ret.putString("lieferantenbezeichnung", "");

		return ret;
	}
	/**
	 * This frame receives an empty table with no declared keys.
	 */
	public ParameterHashtable getTheDataForDruckfarbenParameter()
	{
		MsSystem.println("Kalkulation getTheDataForDruckfarbenParameter");
		ParameterHashtable ret = new ParameterHashtable();

		return ret;
	}
	
	public ParameterHashtable getTheDataForDruckplattenMasseneingabe()
	{
		MsSystem.println("Kalkulation getTheDataForDruckplattenMasseneingabe");
		// The table declares artikelnummer, defaultmenge and defaultPreis, but only
		// addTablesMasseneingabe below could fill them.
		ParameterHashtable ret = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"String", "lieferantenbezeichnung",
															"String", "kurzname",
															"String", "bezeichnung",
															"Boolean", "positivKonventionell",
															"Boolean", "negativEinseitig",
															"Boolean", "negativBeidseitig",
															"Boolean", "positivComputerToPlate",
															"NamedObjectIds", "formaten", "NamedObjectId", "format",
															"String", "artikelnummer",
															"Menge", "defaultmenge",
															"Amount", "defaultPreis"});
		ret.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürMaterial());
		ret.putString("lieferantenbezeichnung", "");
		ret.putString("kurzname", "");
		ret.putString("bezeichnung", "");
		// Of the four plate types, only positivKonventionell starts true.
		ret.putBoolean("positivKonventionell", true);
		ret.putBoolean("negativEinseitig", false);
		ret.putBoolean("negativBeidseitig", false);
		ret.putBoolean("positivComputerToPlate", false);
		ret.putNamedObjectIdsAndId("formaten", "format", getParameter().getStandardFormate().asNamedObjectIds());

		addTablesMasseneingabe(ret, getAlleMaterialien().getDruckplattenKategorie());
		return ret;
	}
	public ParameterHashtable getTheDataForFalzschemata() {
		// The schemata list is filled from asTableIds and not asNamedObjectIds.
		ParameterHashtable falzschemata = new ParameterHashtable(new String[]{"NamedObjectIds", "Falzschemata", "NamedObjectId", "falzschema"});
		falzschemata.putNamedObjectIdsAndId("Falzschemata", "falzschema", getFalzSchemata().asTableIds());
		return falzschemata;
	}
	public ParameterHashtable getTheDataForMaterialbaumBogenpapiere()
	{
		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().papiereAsXml());

		return tree;
	}
	public ParameterHashtable getTheDataForMaterialbaumBogenpapiere(ParameterHashtable theParameter)
	{
		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().papiereAsXml(theParameter));

		return tree;
	}
	/**
	 * The two query flags are always opposite, so a request covers either bogen papers or digital
	 * papers, never both.
	 */
	public ParameterHashtable getTheDataForMaterialbaumBogenpapiere(boolean theDigitalMode)
	{
		ParameterHashtable parameter = new ParameterHashtable("Boolean", "queryBogen", "Boolean", "queryDigital");
		parameter.putBoolean("queryBogen", ! theDigitalMode);
		parameter.putBoolean("queryDigital", theDigitalMode);
		
		return getTheDataForMaterialbaumBogenpapiere(parameter);
	}
	/**
	 * registerBenutztePapiere runs before the tree is built, so the tree shows the papers as they
	 * are after that registration.
	 */
	public ParameterHashtable getTheDataForMaterialbaumBogenpapiereBenutzen()
	{
		// This call has no effect: its result is discarded.
		Thread.currentThread();
		getAlleMaterialien().registerBenutztePapiere();

		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().papiere2LevelsAsXml(true));
		
		return tree;
	}
	/**
	 * Unlike the Benutzen variant, this method builds the tree from bogenpapiere2LevelsAsXml
	 * instead of papiere2LevelsAsXml(true).
	 */
	public ParameterHashtable getTheDataForMaterialbaumPapiereBenutzen()
	{
		Thread.currentThread();
		getAlleMaterialien().registerBenutztePapiere();

		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().bogenpapiere2LevelsAsXml());

		return tree;
	}
	public ParameterHashtable getTheDataForMaterialbaumPapiereLoeschenZufuegen()
	{
		ParameterHashtable hash = new ParameterHashtable(new String[]{"NamedObjectIds", "nodes"});
		hash.putNamedObjectIds("nodes", getPapiereLoeschenZufuegenNodes());

		return hash;
	}
	/**
	 * Unlike the bogen paper overview, this method builds the two-level tree with the true flag
	 * and does not register used papers first.
	 */
	public ParameterHashtable getTheDataForMaterialbaumRollenpapiere()
	{
		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getRollenPapierKategorien().papiere2LevelsAsXml(true));

		return tree;
	}
	public ParameterHashtable getTheDataForMaterialbaumRollenpapiereBenutzen()
	{
		Thread.currentThread();
		getAlleMaterialien().registerBenutztePapiere();

		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getRollenPapierKategorien().papiere2LevelsAsXml(true));

		return tree;
	}
	/**
	 * No frame name in getTheDataFor dispatches to this method. It starts the width as an empty
	 * MsInteger and attaches the mass-entry tables of the line category.
	 */
	public ParameterHashtable getTheDataForNeueBreite() {
		MsSystem.println("Kalkulation getTheDataForNeueBreite");
		ParameterHashtable message = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"String", "lieferantenbezeichnung",
															"Integer",  "breite"});
		message.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürMaterial());
		message.putString("lieferantenbezeichnung", "");
		message.putInteger("breite", new MsInteger());
		addTablesMasseneingabe(message, getAlleMaterialien().getLinienKategorie());
		return message;
	}
}
