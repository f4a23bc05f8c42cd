/*
 * A Sonstiges calculation that holds one SonstigesKomponente at index 0 and hands every cost
 * question to it. The constructor with parent and Druckverfahren chains to the parent constructor.
 * That constructor registers the object with the database of Kalkulation.getKalkulation(). The
 * first constructor then adds the component and calls initialize. The KostenParameter overloads
 * pass on only the Auflage, and the protocol carries header data alone.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SonstigesKalkulationGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class SonstigesKalkulation extends SonstigesKalkulationGenerated {

public SonstigesKalkulation() {
}

public SonstigesKalkulation (Integer id) {
	this();
	setId(id);
}

public SonstigesKalkulation (MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public SonstigesKalkulation (MsObject parent, Druckverfahren druckverfahren) {
	this(parent);
	
	// getSonstigesKomponente and initTest both read index 0, so this component has to be the first
	// one added.
	this.getKomponenten().add(new SonstigesKomponente(this, druckverfahren));
	
	this.initialize();
}

public AvgKostenItem calcAlleKosten(int varianteAuflage) {
	return getSonstigesKomponente().calcAlleKosten(varianteAuflage);
}

public AvgKostenItem calcAlleKosten (KostenParameter parameter) {
	return calcAlleKosten(parameter.getAuflage());
}

/**
 * modular is not read; both KostenParameter overloads end in calcAlleKosten(int) with the same
 * Auflage.
 */
public AvgKostenItem calcAlleKosten (KostenParameter parameter, boolean modular) {
	return calcAlleKosten(parameter.getAuflage());
}

/**
 * The cost overviews read the costs by area; a Sonstiges calculation has no areas: its costs are
 * the ones its price is made of, in one entry without an area.
 */
public AvgKostenItems calcKostenFürBereiche (KostenParameter parameter) {
	AvgKostenItems kosten = new AvgKostenItems();
	kosten.add(calcAlleKosten(parameter));
	return kosten;
}

public AbstractKomponente createKomponente (String komponenteKey, Druckverfahren druckverfahren) {
	// komponenteKey is not read: every key yields a SonstigesKomponente attached to this
	// calculation.
	return new SonstigesKomponente(this, druckverfahren);
}

public Produktgruppe getProduktGruppeDefault() {
	return Kalkulation.getKalkulation().getProduktgruppen().getSonstiges();
}

public SonstigesKomponente getSonstigesKomponente() {
	// A component of another type at index 0 makes this cast throw ClassCastException.
	return (SonstigesKomponente) this.getKomponente(0);
}

public MsObject getSqlParent() {
	return parent();
}
	
public String infoString() {
	return super.infoString();
}

public void initTest() {
	this.getKomponente(0).initTest();
}

public static void main(String[] args) {
	MsObject dummy = new SonstigesKalkulation();
	System.out.println("Dummy: "+dummy.toString());
	
}

public XmlElement protokollAsXml (KostenParameter parameter) {
	return simpleProtokollAsXml(parameter);
}


public XmlElement simpleProtokollAsXml(KostenParameter parameter) {
	final XmlElement protokollElement = new XmlElement("Vorkalkulationsprotokoll");
	// Header data are appended from the sales component through its method
	// getKopfdatenKalkulationsProtokoll, for the order of this variant's Vorkalkulation. The call
	// also passes the query flags from the parameter and a dummy header document with the same
	// element name.
	Kalkulation.getInstance().appendKopfdatenVonAndererKomponente(parameter.isQueryAuftragskopf(), parameter.isQueryProduktbeschreibung(), protokollElement, MsObject.komponenteVerkauf(), "getKopfdatenKalkulationsProtokoll", this.getVariante().getVorkalkulation().getAuftrag(), Kalkulation.getDocumentDummyKopfAsXml("Vorkalkulationsprotokoll"));
	return protokollElement;

}
}
