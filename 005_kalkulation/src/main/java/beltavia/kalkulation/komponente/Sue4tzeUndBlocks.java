package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated;
import beltavia.kalkulation.komponente.generated.Sue4tzeUndBlocksGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

/**
 * Komposition für ein Produkt bestehend aus Produktteilen.
 */
public class Sue4tzeUndBlocks extends Sue4tzeUndBlocksGenerated{
    
public Sue4tzeUndBlocks() {
	super();
}

public Sue4tzeUndBlocks(Integer id) {
    super(id);
}

public Sue4tzeUndBlocks(MsObject parent) {
    super(parent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/**
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Dummy MsObject erzeugen (wg. DB Verbindung)
	MsObject dummy = new Sue4tzeUndBlocks();
	System.out.println("Dummy: "+dummy.toString());
}

public  MsObject getSqlParent() {
    return parent();
}

public String infoString() {
	return super.infoString();
}
public Sue4tzeUndBlocks(MsObject parent, Druckverfahren dv) {
	this(parent);
	// The single component is added first and then gets the Druckverfahren through last(). This
	// depends on add appending at the end.
	getKomponenten().add(new Sue4tzeUndBlocksKomponente(this, dv));
	((AbstractKomponenteGenerated)getKomponenten().last()).setDruckverfahren(dv);
	// initialize runs only after the component exists, so it already sees it.
	initialize();
}
/**
 * Erzeuge ein Objekt vom Typ AbstractKomponente
 */
public AbstractKomponente createKomponente(String bezeichnung, Druckverfahren dv) {
    // All three branches build the same component, so the name does not change the result.
    if (bezeichnung.equalsIgnoreCase("1. Satz"))    
        return new Sue4tzeUndBlocksKomponente(this, dv);
    else
        if (bezeichnung.equalsIgnoreCase("2. Satz"))
            return new Sue4tzeUndBlocksKomponente(this, dv);
         else 
				return new Sue4tzeUndBlocksKomponente(this, dv);
}
/**
 * Liefert die Namen der Komponenten, die hinzugefügt werden 
 * können {"z.B.: "Deckblatt"}
 */
public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds() {
	NamedObjectIds produkte = new NamedObjectIds();
	// All entries point to index 1, the first set.
	int produktindex = 1; // Das erste Satz

	produkte.add(new NamedObjectId("Deckblatt", produktindex, "Deckblatt"));
	produkte.add(new NamedObjectId("Registerbl\u00e4tter", produktindex, "Registerbl\u00e4tter"));
	// The third value is "Mappes", unlike the display name "Mappe"; the two stay as they are.
	produkte.add(new NamedObjectId("Mappe", produktindex, "Mappes"));

	return produkte;
}
/*
 * Initialisiert das Aggregat mit allen seinen Produktteilen, bzw. Kalkulationselementen
 */
public void initAggregate(boolean initAlways) {
    int     i;
    
    debugNochmalÜberprüfen();

    // die evtl. existierenden leeren Produktteile müssen gelöscht werden
    getAggregate().removeAlsoFromDatabase();

    // die vorhandenen Komponenten übernehmen
    for (i=0; i < getKomponenten().size(); i++)
        ((Produktteile)getAggregate()).createProduktteil(getKomponenten().get(i));

    // The aggregate total is only built with more than one produktteil, and it must come last.
    if (getAggregate().size()>1){
	    // nun die vorhandenen Produktteile zu einem Aggregat gesamt zufügen (muss als letztes vorhanden sein!)
    	((Produktteile)getAggregate()).createAggregatGesamt(this);
    }
}
public MsInteger getVorbelegungAnschnitt() {
	return Kalkulation.getKalkulation().getParameter().
		getEinzelneKomponenten().
		getVorbelegungBeschnitt().
		getSatz();
}
/**
 * Unlike the Druckverfahren-only constructor, the Produktgruppe is passed straight to the
 * component.
 */
public Sue4tzeUndBlocks(MsObject parent, Produktgruppe pg, Druckverfahren dv) {
	this(parent);
	getKomponenten().add(new Sue4tzeUndBlocksKomponente(this, pg, dv));
	initialize();
}

public Produktgruppe getProduktGruppeDefault() {
	// A Faktor greater than 1 on the first component gives Blocks. Otherwise, including when there
	// are no components, it gives Sätze.
	if (getKomponenten().isEmpty() == false && getKomponente(0).getProduktEingaben().getFaktor().get() > 1)
		return Kalkulation.getKalkulation().getProduktgruppen().getBlocks();
	else
		return Kalkulation.getKalkulation().getProduktgruppen().getSätze();
}

}
