/*
 * Builds a job costing summary as XML that sets actual against planned values for in-house
 * production, direct costs and external services. createStatistik must run first: it sorts the
 * cost data of an AuftragsNachkalkulation into three child lists of this same class, merging
 * entries that isItemFor matches, and then bubble-sorts each list. getAsXml then writes the order
 * number and title, and appendAsXmlTo asks each child list to write its own block and overview
 * part. While doing so each list returns its total, and the three totals are combined under the
 * order price.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AuftragsNachkalkulationGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Sammelbogen ... eine Zusammenfassung aller Werte
 *
 * Die Ausgabe enthaelt Auftragnummer und Auftragname, eine Uebersicht
 * (Eigenfertigung, Einzelkosten, Fremdleistungen) sowie je einen
 * Vergleichsblock fuer Eigenfertigung, Einzelkosten und Fremdleistungen.
 */
public class Auftragssammelbogen extends AbstractSollIstVergleich {

/**
 * The three child lists filled by createStatistik; they stay null until it runs, and their own
 * eigen, einzel and fremd fields are never filled, since only the parent calls createStatistik.
 */
protected Auftragssammelbogen eigen 		= null;
protected Auftragssammelbogen einzel 		= null;
protected Auftragssammelbogen fremd 		= null;



public Auftragssammelbogen (){
	super();
}
public Auftragssammelbogen (Integer pMaxSize){
	super(pMaxSize);
}
public Auftragssammelbogen (MsObject pObject){
	super(pObject);
}
public Auftragssammelbogen (boolean pCreateDiffDaten){
	super(pCreateDiffDaten);
}

/**
 * Die gesamte Statistik wird als XML Objekt uebergeben
 */
public void appendAsXmlTo (XmlElement pElement)	{
	StatistikSummenItem	summeEigen = null;
	StatistikSummenItem	summeEinzel = null;
	StatistikSummenItem summeFremd = null;

	// The Uebersicht section gets one child per cost kind; each child is handed to the matching
	// child list, which writes its condensed rows into it.
	XmlElement uebersicht = new XmlElement("Uebersicht");
	XmlElement eigen = new XmlElement("Eigenfertigung");
	XmlElement einzel = new XmlElement("Einzelkosten");
	XmlElement fremd = new XmlElement("Fremdleistungen");

	pElement.addXmlElement(uebersicht);
	uebersicht.addXmlElement(eigen);
	uebersicht.addXmlElement(einzel);
	uebersicht.addXmlElement(fremd);

	// The detail blocks reuse the element names of the overview children but are separate objects,
	// each starting with a BlockTitel naming the block.
	XmlElement eigenBlock = new XmlElement("Eigenfertigung");
	eigenBlock.addXmlElement(new XmlElement("BlockTitel", "Eigenfertigung"));
	XmlElement einzelBlock = new XmlElement("Einzelkosten");
	einzelBlock.addXmlElement(new XmlElement("BlockTitel", "Einzelkosten"));
	XmlElement fremdBlock = new XmlElement("Fremdleistungen");
	fremdBlock.addXmlElement(new XmlElement("BlockTitel", "Fremdleistungen"));


	// The detail blocks are attached after Uebersicht, so the overview comes first in the output,
	// followed by Eigenfertigung, Einzelkosten and Fremdleistungen.
	pElement.addXmlElement(eigenBlock);
	pElement.addXmlElement(einzelBlock);
	pElement.addXmlElement(fremdBlock);

	// Collects the three block totals into one grand total, which appendPreisAsXmlTo later
	// compares with the order price.
	AuftragssammelbogenItemGesamt summeAlles = new AuftragssammelbogenItemGesamt(this);


	// Each child list writes both its detail block and its overview part in one pass, then returns
	// its total; the getters return null before createStatistik has run.
	summeEigen = this.getEigenfertigungItems().appendEigenfertigungAsXmlTo(eigenBlock, eigen);
	// The casts match the item types the two-argument append methods pass to their
	// StatistikSummeGesamtItem, so those constructors and these casts must be changed together.
	summeAlles.addEigenfertigung((AuftragssammelbogenItemForEigenfertigungGesamt)summeEigen.getSumme());

	summeEinzel = this.getEinzelkostenItems().appendEinzelkostenAsXmlTo(einzelBlock, einzel);
	summeAlles.addEinzelkosten((AuftragssammelbogenItemForEinzelkostenGesamt)summeEinzel.getSumme());

	summeFremd = this.getFremdleistungenItems().appendFremdkostenAsXmlTo(fremdBlock, fremd);
	summeAlles.addFremdleistungen((FremdleistungenItemGesamt)summeFremd.getSumme());

	// The price comes from the calculation stored by createStatistik, so this must run after it.
	summeAlles.appendPreisAsXmlTo(pElement, super.auftragnachkalk.getPreis());
}

/**
 * Writes in-house production as nested Abteilung, then Kostenstelle groups, using control breaks:
 * a group closes when the next item has a different value. Only adjacent items are grouped, so the
 * list should be in the order bubbleSort leaves it. For cost centres A1, A1, A2 in department A,
 * then B1 in department B: item 0 opens A and A1; item 2 closes A1 with its subtotal and opens A2
 * under A; item 3 closes A2 and A, then opens B and B1; after the loop B1, B and the grand total
 * are written.
 */
public StatistikSummeGesamtItem appendEigenfertigungAsXmlTo (XmlElement pElement)	{
	int i=0;
	StatistikSummenItem			 		summeKostenstelle 	= null;
	StatistikSummeAbteilungItem		 	summeAbteilung 		= null;
	StatistikSummeGesamtItem	 		summeGesamt 		= null;
	XmlElement 							kostenstelleXml 	= null;
	XmlElement 							abteilungXml 		= null;

	this.appendTitleToEigenfertigung(pElement);

	// Three running sums, one per level; the grand total is never reset, while the cost centre and
	// department sums are re-initialised at each break.
	summeKostenstelle  	= new StatistikSummenItem(	 	new AuftragssammelbogenItemForEigenfertigung(this));
	summeAbteilung 	 	= new StatistikSummeAbteilungItem(	 	new AuftragssammelbogenItemForEigenfertigungAbteilung(this));
	summeGesamt 	 	= new StatistikSummeGesamtItem(		new AuftragssammelbogenItemForEigenfertigungGesamt(this));

	// These first elements are not attached to pElement, so the sums written into them before the
	// first group starts stay out of the output; with an empty list only the grand total reaches
	// pElement.
	abteilungXml 	  	= new XmlElement("Abteilung", summeAbteilung.toString() );
	kostenstelleXml 	  	= new XmlElement("Kostenstelle", summeKostenstelle.toString() );

	for (i=0; i< this.size(); i++){
		// The old cost centre must be closed before a department change replaces abteilungXml,
		// otherwise its subtotal could not go into the element it belongs to.
		if  (!summeKostenstelle.isSame(this.get(i).getKostenstelle())){
			summeKostenstelle.appendAsXmlTo(kostenstelleXml);
		}
		// A new department element is created under pElement, and the cost centre element created
		// below is nested inside it.
		if  (!summeAbteilung.isSame(this.get(i).getAbteilung())){		
			summeAbteilung.appendAsXmlTo(abteilungXml);
			summeAbteilung.initForAuftragEigenfertigung(
							this.get(i).getKostenstelle().getAbteilung(),
							this.get(i).getKostenstelle(),
							this.get(i).getMitarbeiter());
			abteilungXml = summeAbteilung.createXmlElement(pElement);
		}
		// Checked again after the department block because a new department also needs a new cost
		// centre element under the new abteilungXml.
		if  (!summeKostenstelle.isSame(this.get(i).getKostenstelle())){
			summeKostenstelle.initForAuftragEigenfertigung(
							this.get(i).getKostenstelle(),
							this.get(i).getKostenstelle(),
							this.get(i).getMitarbeiter());
			kostenstelleXml = summeKostenstelle.createXmlElement(abteilungXml);
				
		}
		// The item is added to all three levels after any re-initialisation, so it counts towards
		// the new group, and its own row goes into the current cost centre element.
		summeKostenstelle.addDaten(this.get(i));
		summeAbteilung.addDaten(this.get(i));
		summeGesamt.addDaten(this.get(i));
		this.get(i).appendAsXmlTo(kostenstelleXml);
	}
	// Closes the last open groups, which no later break would close.
	summeKostenstelle.appendAsXmlTo(kostenstelleXml);
	summeAbteilung.appendAsXmlTo(abteilungXml);
	summeGesamt.appendAsXmlTo(pElement);

	return (summeGesamt);
}


/**
 * Same control-break walk as the one-argument version, but every department subtotal and the grand
 * total are also written into pElementUebersicht; cost centre groups and single rows appear only
 * in the detail block.
 */
public StatistikSummeGesamtItem appendEigenfertigungAsXmlTo (XmlElement pElement, XmlElement pElementUebersicht)	{
	int i=0;
	StatistikSummenItem			 		summeKostenstelle 		= null;
	StatistikSummeAbteilungItem		 	summeAbteilung 			= null;
	StatistikSummeGesamtItem	 		summeGesamt 			= null;
	XmlElement 							kostenstelleXml 	= null;
	XmlElement 							abtelungXml 			= null;
	XmlElement 							abtelungUebersichtXml 	= null;

	this.appendTitleToEigenfertigung(pElement);
	this.appendTitleToEigenfertigungÜbersicht(pElementUebersicht);

	summeKostenstelle  	= new StatistikSummenItem(	 	new AuftragssammelbogenItemForEigenfertigung(this));
	summeAbteilung 	 	= new StatistikSummeAbteilungItem(	 	new AuftragssammelbogenItemForEigenfertigungAbteilung(this));
	summeGesamt 	 	= new StatistikSummeGesamtItem(		new AuftragssammelbogenItemForEigenfertigungGesamt(this));

	abtelungXml 	  		= new XmlElement("Abteilung", summeAbteilung.toString() );
	kostenstelleXml 	  	= new XmlElement("Kostenstelle", summeKostenstelle.toString() );
	// A second unattached starting element for the overview, so the first department close writes
	// nowhere visible in either tree.
	abtelungUebersichtXml 	= new XmlElement("Abteilung", summeAbteilung.toString() );

	for (i=0; i< this.size(); i++){
		if  (!summeKostenstelle.isSame(this.get(i).getKostenstelle())){
			summeKostenstelle.appendAsXmlTo(kostenstelleXml);
		}
		if  (!summeAbteilung.isSame(this.get(i).getAbteilung())){		
			summeAbteilung.appendAsXmlTo(abtelungXml);
			// The department sum is written into both trees before initForAuftragEigenfertigung
			// resets it, so both receive the same subtotal.
			summeAbteilung.appendAsXmlTo(abtelungUebersichtXml);

			summeAbteilung.initForAuftragEigenfertigung(
							this.get(i).getKostenstelle().getAbteilung(),
							this.get(i).getKostenstelle(),
							this.get(i).getMitarbeiter());
			abtelungXml 	  		= summeAbteilung.createXmlElement(pElement);
			abtelungUebersichtXml = summeAbteilung.createXmlElement(pElementUebersicht);

		} 
		if  (!summeKostenstelle.isSame(this.get(i).getKostenstelle())){
			summeKostenstelle.initForAuftragEigenfertigung(
							this.get(i).getKostenstelle(),
							this.get(i).getKostenstelle(),
							this.get(i).getMitarbeiter());
			kostenstelleXml = summeKostenstelle.createXmlElement(abtelungXml);
				
		}
		summeKostenstelle.addDaten(this.get(i));
		summeAbteilung.addDaten(this.get(i));
		summeGesamt.addDaten(this.get(i));
		this.get(i).appendAsXmlTo(kostenstelleXml);
	}
	summeKostenstelle.appendAsXmlTo(kostenstelleXml);
	summeAbteilung.appendAsXmlTo(abtelungXml);

	// The last department subtotal goes into the overview as well, matching what the breaks inside
	// the loop did.
	summeAbteilung.appendAsXmlTo(abtelungUebersichtXml);
	summeGesamt.appendAsXmlTo(pElement);
	summeGesamt.appendAsXmlTo(pElementUebersicht);

	return (summeGesamt);
}



/**
 * Writes direct costs grouped by material category, then cost centre, with the same control-break
 * scheme as the Eigenfertigung methods; here the category is the outer level.
 */
public StatistikSummeGesamtItem appendEinzelkostenAsXmlTo (XmlElement pElement)	{
	int i=0;
	StatistikSummenItem			 			summeKostenstelle = null;
	StatistikSummenMaterialKategorieItem 	summeKategorie 	 = null;
	StatistikSummeGesamtItem	 			summeGesamt 	 = null;
	XmlElement 								kostenstelleXml 	  	= null;
	XmlElement 								kategorieXml 	= null;

	this.appendTitleToEinzelkosten(pElement);

	summeKostenstelle  	= new StatistikSummenItem(	 			new AuftragssammelbogenItemForEinzelkostenKostenstelle(this));
	summeKategorie 	 	= new StatistikSummenMaterialKategorieItem(  	new AuftragssammelbogenItemForEinzelkostenMatkategorie(this));
	summeGesamt 	 	= new StatistikSummeGesamtItem(		 	new AuftragssammelbogenItemForEinzelkostenGesamt(this));

	// Starting elements without a parent, as in appendEigenfertigungAsXmlTo; sums written here
	// before the first category begins do not appear in pElement.
	kategorieXml			= new XmlElement("MaterialKategorie",  summeKategorie.toString() );
	kostenstelleXml 	  	= new XmlElement("Kostenstelle", summeKostenstelle.toString() );

	for (i=0; i< this.size(); i++){
		boolean neueKategorie = !summeKategorie.isSame(this.get(i).getMaterial().getMaterialKategorie());
		if  ((!summeKostenstelle.isSame(this.get(i).getKostenstelle())) || neueKategorie){
			summeKostenstelle.appendAsXmlTo(kostenstelleXml);
		}
		// Re-tests the category rather than using neueKategorie; both give the same answer here
		// because summeKategorie has not been changed since the flag was computed.
		if  (!summeKategorie.isSame(this.get(i).getMaterial().getMaterialKategorie())){		
			summeKategorie.appendAsXmlTo(kategorieXml);
			summeKategorie.initForMaterialAuftrag(
							this.get(i).getMaterial(),
							this.get(i).getMaterial().getKostenstelle(),
							this.get(i).getMitarbeiter());
			// New category elements go directly under pElement, and the cost centre elements
			// created below nest inside the current one.
			kategorieXml = summeKategorie.createXmlElement(pElement);
		}
		// The cost centre group is restarted when either the cost centre or the category changes,
		// so the same cost centre in two categories gives two separate subtotals. The category
		// change is taken from the flag computed before the block above re-initialised
		// summeKategorie.
		if  (	(!summeKostenstelle.isSame(this.get(i).getKostenstelle()))
				||
				(neueKategorie
		)){
			summeKostenstelle.initForMaterialAuftrag(
							this.get(i).getMaterial(),
							this.get(i).getMaterial().getKostenstelle(),
							this.get(i).getMitarbeiter());
			kostenstelleXml = summeKostenstelle.createXmlElement(kategorieXml);			
		}

		summeKostenstelle.addDaten(this.get(i));
		summeKategorie.addDaten(this.get(i));
		summeGesamt.addDaten(this.get(i));
		this.get(i).appendAsXmlTo(kostenstelleXml);
	}
	// Closes the last cost centre and category, then writes the grand total after all category
	// elements.
	summeKostenstelle.appendAsXmlTo(kostenstelleXml);
	summeKategorie.appendAsXmlTo(kategorieXml);
	summeGesamt.appendAsXmlTo(pElement);

	return (summeGesamt);
}

/**
 * Two-argument direct cost output: category subtotals and the grand total are also written into
 * the overview element, while cost centre groups and rows stay in the detail block.
 */
public StatistikSummeGesamtItem appendEinzelkostenAsXmlTo (XmlElement pElement, XmlElement pElementUebersicht)	{
	int i=0;
	StatistikSummenItem			 			summeKostenstelle 		= null;
	StatistikSummenMaterialKategorieItem 	summeCategorie 			= null;
	StatistikSummeGesamtItem	 			summeGesamt 	 	= null;
	XmlElement 								kostenstelleXml 	= null;
	XmlElement 								categorieXml 		= null;
	XmlElement 								categorieUebersichtXml 		= null;

	this.appendTitleToEinzelkosten(pElement);
	this.appendTitleToEinzelkostenÜbersicht(pElementUebersicht);

	summeKostenstelle  	= new StatistikSummenItem(	 		new AuftragssammelbogenItemForEinzelkostenKostenstelle(this));
	summeCategorie 	 	= new StatistikSummenMaterialKategorieItem(  new AuftragssammelbogenItemForEinzelkostenMatkategorie(this));
	summeGesamt 	 	= new StatistikSummeGesamtItem(		 new AuftragssammelbogenItemForEinzelkostenGesamt(this));

	categorieXml 	  	= new XmlElement("MaterialKategorie", summeCategorie.toString() );
	kostenstelleXml 	  	= new XmlElement("Kostenstelle", summeKostenstelle.toString() );
	categorieUebersichtXml 	  	= new XmlElement("MaterialKategorie", summeCategorie.toString() );

	for (i=0; i< this.size(); i++){
		boolean neueKategorie = !summeCategorie.isSame(this.get(i).getMaterial().getMaterialKategorie());
		if  ((!summeKostenstelle.isSame(this.get(i).getKostenstelle())) || neueKategorie){
			summeKostenstelle.appendAsXmlTo(kostenstelleXml);
		}
		if  (!summeCategorie.isSame(this.get(i).getMaterial().getMaterialKategorie())){		
			summeCategorie.appendAsXmlTo(categorieXml);
			summeCategorie.appendAsXmlTo(categorieUebersichtXml);
			// This variant passes the material category as an extra first argument to
			// initForMaterialAuftrag, unlike the one-argument method.
			summeCategorie.initForMaterialAuftrag(
							this.get(i).getMaterial().getMaterialKategorie(),
							this.get(i).getMaterial(),
							this.get(i).getMaterial().getKostenstelle(),
							this.get(i).getMitarbeiter());
			categorieXml 		= summeCategorie.createXmlElement(pElement);
			categorieUebersichtXml 		= summeCategorie.createXmlElement(pElementUebersicht);
		}

		// As in the one-argument version, a category change opens a new cost centre element too.
		if  ((!summeKostenstelle.isSame(this.get(i).getKostenstelle())) || neueKategorie){
			summeKostenstelle.initForMaterialAuftrag(
							this.get(i).getMaterial().getKostenstelle(),
							this.get(i).getMaterial(),
							this.get(i).getMaterial().getKostenstelle(),
							this.get(i).getMitarbeiter());
			kostenstelleXml = summeKostenstelle.createXmlElement(categorieXml);
				
		}


		summeKostenstelle.addDaten(this.get(i));
		summeCategorie.addDaten(this.get(i));
		summeGesamt.addDaten(this.get(i));
		this.get(i).appendAsXmlTo(kostenstelleXml);
	}
	summeKostenstelle.appendAsXmlTo(kostenstelleXml);
	summeCategorie.appendAsXmlTo(categorieXml);
	// The final category subtotal goes into both trees, like those written at each category break.
	summeCategorie.appendAsXmlTo(categorieUebersichtXml);
	summeGesamt.appendAsXmlTo(pElement);
	summeGesamt.appendAsXmlTo(pElementUebersicht);

	return (summeGesamt);
}




/**
 * Writes all external service rows into one Fremdleistung element with no grouping, followed by
 * the total, which is also written into the overview element.
 */
public StatistikSummeGesamtItem appendFremdkostenAsXmlTo (XmlElement pElement, XmlElement pElementUebersicht)	{
	int i=0;
	StatistikSummeGesamtItem	 			summeGesamt 	 	= null;
	XmlElement 								statXml 			= null;

	this.appendTitleToFremdkosten(pElement);
	this.appendTitleToFremdkostenÜbersicht(pElementUebersicht);

	// The grand total for external services is of type FremdleistungenItemGesamt, which
	// appendAsXmlTo casts its total to.
	summeGesamt 	 	= new StatistikSummeGesamtItem(		 	new FremdleistungenItemGesamt(this));

	StatistikSummenFremdLeistungenItem summeKostenstelle = new StatistikSummenFremdLeistungenItem(new FremdleistungenItem(this));

	statXml 	  	= new XmlElement("Fremdleistung");

	// Each item is added to the running sum and then initForFremdleistungen is called with the
	// item's calculation id, so the call for item i follows its addDaten.
	for (i=0; i< this.size(); i++){
		summeKostenstelle.addDaten(this.get(i));
		summeKostenstelle.initForFremdleistungen(this.get(i).getKalkulationsId());
		summeGesamt.addDaten(this.get(i));
		this.get(i).appendAsXmlTo(statXml);
	}
	summeKostenstelle.appendAsXmlTo(statXml);
	// The Fremdleistung element is attached only after all rows and the sum are in it, and before
	// the total, so the total follows it in pElement.
	pElement.addXmlElement(statXml);
	summeGesamt.appendAsXmlTo(pElement);
	summeGesamt.appendAsXmlTo(pElementUebersicht);

	return (summeGesamt);
}



/**
 * Column headings for the in-house production detail block; there are ten keys, and their order
 * matches the row columns.
 */
public void appendTitleToEigenfertigung (XmlElement pElement){
	XmlElement element	=null;


	element = new XmlElement("titel");

	element.addXmlElement(new XmlElement("key", "KOST"));
	element.addXmlElement(new XmlElement("key", "POSITION"));
	element.addXmlElement(new XmlElement("key", "MM/JJ"));
	element.addXmlElement(new XmlElement("key", "PrsNr"));
	element.addXmlElement(new XmlElement("key", "h/min IST"));
	element.addXmlElement(new XmlElement("key", "h/min SOLL"));
	element.addXmlElement(new XmlElement("key", "EURO IST"));
	element.addXmlElement(new XmlElement("key", "EURO SOLL"));
	element.addXmlElement(new XmlElement("key", "ABW. EURO"));
	element.addXmlElement(new XmlElement("key", "ABW.%"));

	pElement.addXmlElement(element);
	
}
/**
 * Same ten headings as appendTitleToEigenfertigung except the first key, which names the block in
 * the overview.
 */
public void appendTitleToEigenfertigungÜbersicht (XmlElement pElement){
	XmlElement element	=null;


	element = new XmlElement("titel");

	element.addXmlElement(new XmlElement("key", "Eigenfertigung"));
	element.addXmlElement(new XmlElement("key", "POSITION"));
	element.addXmlElement(new XmlElement("key", "MM/JJ"));
	element.addXmlElement(new XmlElement("key", "PrsNr"));
	element.addXmlElement(new XmlElement("key", "h/min IST"));
	element.addXmlElement(new XmlElement("key", "h/min SOLL"));
	element.addXmlElement(new XmlElement("key", "EURO IST"));
	element.addXmlElement(new XmlElement("key", "EURO SOLL"));
	element.addXmlElement(new XmlElement("key", "ABW. EURO"));
	element.addXmlElement(new XmlElement("key", "ABW.%"));

	pElement.addXmlElement(element);
	
}


/**
 * Twelve column headings for direct costs, with quantity and unit columns and two planned euro
 * columns.
 */
public void appendTitleToEinzelkosten (XmlElement pElement){
	XmlElement element	=null;


	element = new XmlElement("titel");

	element.addXmlElement(new XmlElement("key", "KOST"));
	element.addXmlElement(new XmlElement("key", "Bezeichnung"));
	element.addXmlElement(new XmlElement("key", "MM/JJ"));
	element.addXmlElement(new XmlElement("key", "PrsNr"));

	element.addXmlElement(new XmlElement("key", "IST Menge"));
	element.addXmlElement(new XmlElement("key", "SOLL Menge"));
	element.addXmlElement(new XmlElement("key", "Einheit"));
	element.addXmlElement(new XmlElement("key", "EURO IST"));
	element.addXmlElement(new XmlElement("key", "EURO SOLLPreis"));
	element.addXmlElement(new XmlElement("key", "EURO SOLLMitAuf."));
	element.addXmlElement(new XmlElement("key", "ABW. EURO"));
	element.addXmlElement(new XmlElement("key", "ABW.%"));

	pElement.addXmlElement(element);
}

/**
 * Matches appendTitleToEinzelkosten except the first key and the casing of the last two keys.
 */
public void appendTitleToEinzelkostenÜbersicht (XmlElement pElement){
	XmlElement element	=null;


	element = new XmlElement("titel");

	element.addXmlElement(new XmlElement("key", "Einzelkosten"));
	element.addXmlElement(new XmlElement("key", "Bezeichnung"));
	element.addXmlElement(new XmlElement("key", "MM/JJ"));
	element.addXmlElement(new XmlElement("key", "PrsNr"));

	element.addXmlElement(new XmlElement("key", "IST Menge"));
	element.addXmlElement(new XmlElement("key", "SOLL Menge"));
	element.addXmlElement(new XmlElement("key", "Einheit"));
	element.addXmlElement(new XmlElement("key", "EURO IST"));
	element.addXmlElement(new XmlElement("key", "EURO SOLLPreis"));
	element.addXmlElement(new XmlElement("key", "EURO SOLLMitAuf."));
	element.addXmlElement(new XmlElement("key", "Abw. EURO"));
	element.addXmlElement(new XmlElement("key", "Abw.%"));

	pElement.addXmlElement(element);
	
}



/**
 * Ten headings for external services, with a date column instead of month and personnel number.
 */
public void appendTitleToFremdkosten (XmlElement pElement){
	XmlElement element	=null;


	element = new XmlElement("titel");

	element.addXmlElement(new XmlElement("key", "KOST"));
	element.addXmlElement(new XmlElement("key", "Bezeichnung"));
	element.addXmlElement(new XmlElement("key", "Datum"));
	element.addXmlElement(new XmlElement("key", "Menge IST"));
	element.addXmlElement(new XmlElement("key", "Menge SOLL"));
	element.addXmlElement(new XmlElement("key", "Einheit"));
	element.addXmlElement(new XmlElement("key", "EURO IST"));
	element.addXmlElement(new XmlElement("key", "EURO SOLL"));
	element.addXmlElement(new XmlElement("key", "ABW. EURO"));
	element.addXmlElement(new XmlElement("key", "ABW.%"));

	pElement.addXmlElement(element);
}

/**
 * Same as appendTitleToFremdkosten except the first key names the block.
 */
public void appendTitleToFremdkostenÜbersicht (XmlElement pElement){
	XmlElement element	=null;


	element = new XmlElement("titel");

	element.addXmlElement(new XmlElement("key", "Fremdkosten"));
	element.addXmlElement(new XmlElement("key", "Bezeichnung"));
	element.addXmlElement(new XmlElement("key", "Datum"));
	element.addXmlElement(new XmlElement("key", "Menge IST"));
	element.addXmlElement(new XmlElement("key", "Menge SOLL"));
	element.addXmlElement(new XmlElement("key", "Einheit"));
	element.addXmlElement(new XmlElement("key", "EURO IST"));
	element.addXmlElement(new XmlElement("key", "EURO SOLL"));
	element.addXmlElement(new XmlElement("key", "ABW. EURO"));
	element.addXmlElement(new XmlElement("key", "ABW.%"));

	pElement.addXmlElement(element);
}



/**
 * Entry point that fills the three child lists; it must run before getAsXml or appendAsXmlTo,
 * which read auftragnachkalk and the child lists.
 */
public void createStatistik (ParameterHashtable pParams, AuftragsNachkalkulation pAuftragsNachkalkulation)	{

	// Stored for later: getAsXml reads the order number and title from it, and appendAsXmlTo reads
	// the price.
	super.auftragnachkalk = pAuftragsNachkalkulation;

	// Fresh lists on every call, so calling again rebuilds the statistics from scratch instead of
	// adding to earlier results.
	eigen 		= new Auftragssammelbogen();
	einzel 		= new Auftragssammelbogen();
	fremd 		= new Auftragssammelbogen();

	// Taken together, the three branches set each flag to true when its parameter is true and
	// leave it unchanged otherwise; a false parameter never clears a flag that is already set.
	if ((pParams.getBoolean("queryTagespreis").get()) && (pParams.getBoolean("queryStundensatz1").get())){
		super.queryTagespreis = pParams.getBoolean("queryTagespreis").get();
		super.queryStundensatz1 = pParams.getBoolean("queryStundensatz1").get();
	}
	if ((pParams.getBoolean("queryTagespreis").get()) && (!pParams.getBoolean("queryStundensatz1").get())){
		super.queryTagespreis = pParams.getBoolean("queryTagespreis").get();
	}
	if ((!pParams.getBoolean("queryTagespreis").get()) && (pParams.getBoolean("queryStundensatz1").get())){
		super.queryStundensatz1 = pParams.getBoolean("queryStundensatz1").get();
	}
	// the sums of each group are items of its list: it answers them the same hourly rate and price
	for (Auftragssammelbogen liste : new Auftragssammelbogen[] { eigen, einzel, fremd }) {
		liste.setQueryStundensatz1(queryStundensatz1);
		liste.setQueryTagespreis(queryTagespreis);
	}

	// Three data sets are scanned one after another; each item is routed by its own kind, not by
	// the set it comes from.
	createVergleichsItems(pAuftragsNachkalkulation, ((AbstractNachkalkulation)pAuftragsNachkalkulation).getIstUndSollDaten()); 			// fuer in und eigenleistungen
	createVergleichsItems(pAuftragsNachkalkulation, ((AbstractNachkalkulation)pAuftragsNachkalkulation).getIstUndSollDatenEinzelkosten()); //  fuer Einzelkosten
	createVergleichsItems(pAuftragsNachkalkulation, ((AbstractNachkalkulation)pAuftragsNachkalkulation).getFremdleistungenDaten()); 	// fuer extern

	// Sorting brings equal departments, cost centres and categories next to each other, which the
	// control-break output methods need.
	eigen.bubbleSort();

	einzel.bubbleSort();

	fremd.bubbleSort();

	MsSystem.println("Auftragssammelbogen: createStatistik Ende");
}

/**
 * Routes each data item to the matching child list, merging it into an existing statistic item or
 * a new one. An item whose kind tests report more than one kind is added to each matching list.
 */
public void createVergleichsItems (AuftragsNachkalkulation pNachkalkulation, AvgDaten avgDaten){
	int i=0;
	// The progress maximum is reset per data set, and progress advances by one per item.
	this.sendMessageJobMaximum(avgDaten.size());
	
	for (i=0;i<avgDaten.size(); i++){
		this.sendMessageJobProgress(1);
		if (avgDaten.getData(i).isEigenfertigung()){
			queryCreateItemForEigenfertigung(pNachkalkulation,avgDaten.getData(i)).addDaten(avgDaten.getData(i));
		}
		if (avgDaten.getData(i).isEinzelkosten()){
			queryCreateItemForEinzelkosten(pNachkalkulation,avgDaten.getData(i)).addDaten(avgDaten.getData(i));
		}
		if (avgDaten.getData(i).isFremdleistungen()){
			queryCreateItemForFremdleistungen(pNachkalkulation,avgDaten.getData(i)).addDaten(avgDaten.getData(i));
		}
	}
}
/**
 * Returns null until createStatistik has run.
 */
public Auftragssammelbogen getEigenfertigungItems(){
	return (eigen);
}
public Auftragssammelbogen getEinzelkostenItems(){
	return (einzel);
}
public Auftragssammelbogen getFremdleistungenItems(){
	return (fremd);
}
/**
 * Linear search for an item that isItemFor accepts; only when none does is a new one appended, so
 * matching data items accumulate in one entry. With n entries each lookup scans up to n items.
 */
public AbstractStatistikItem queryCreateItemForEigenfertigung (AuftragsNachkalkulation pNachkalkulation, AbstractItem pItem){
	int i=0;
	for (i=0;i<eigen.size();i++){
		if (eigen.get(i).isItemFor(pItem)) return(eigen.get(i));
	}
	// The new item is given this parent list, not the child list, together with the calculation
	// and the first data item it represents.
	eigen.add(new AuftragssammelbogenItemForEigenfertigung(this, pNachkalkulation, pItem));
	return (eigen.last());
}

/**
 * Same find-or-create scheme as for Eigenfertigung, over the direct cost list.
 */
public AbstractStatistikItem queryCreateItemForEinzelkosten (AuftragsNachkalkulation pNachkalkulation, AbstractItem pItem){
	int i=0;
	for (i=0;i<einzel.size();i++){
		if (einzel.get(i).isItemFor(pItem)) return(einzel.get(i));
	}
	einzel.add(new AuftragssammelbogenItemForEinzelkosten(this, pNachkalkulation, pItem));
	return (einzel.last());
}

/**
 * Same find-or-create scheme for external services, creating FremdleistungenItem entries.
 */
public AbstractStatistikItem queryCreateItemForFremdleistungen (AuftragsNachkalkulation pNachkalkulation, AbstractItem pItem)	{
	int i=0;
	for (i=0;i<fremd.size();i++){
		if (fremd.get(i).isItemFor(pItem)) return(fremd.get(i));
	}
	fremd.add(new FremdleistungenItem(this,pNachkalkulation, pItem));
	return (fremd.last());
}

////////////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////
// Ab hier wird das Ausgabexml erstellt
////////////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////

public XmlElement getAsXml() {
	// Root element of the output; the order number and name come before the sections written by
	// appendAsXmlTo.
	XmlElement statXml = new XmlElement("Statistik");
	// The cast requires the stored calculation to be an AuftragsNachkalkulationGenerated.
	XmlElement auftragsNr = new XmlElement("Auftragnummer", ((AuftragsNachkalkulationGenerated)this.auftragnachkalk).getAuftragsnummer().get());
	XmlElement auftragsName = new XmlElement("Auftragname", super.auftragnachkalk.getTitelAsString());
	statXml.addXmlElement(auftragsNr);
	statXml.addXmlElement(auftragsName);

	// Appends the overview, the three detail blocks and the price comparison, in that order.
	this.appendAsXmlTo(statXml);
	return (statXml);
}

}// EOF
