/*
 * Holds a collection of VerkTermin entries and answers date questions about it: it collects or
 * finds the entry dates that come after a sales position's date, and it looks up an entry by its
 * kind. appendAsXmlTo uses searchArt to write two fixed kinds of entry into XML, and searchArt
 * never returns null.
 */
package beltavia.verkauf.komponente;

public class VerkTermine extends beltavia.verkauf.komponente.generated.VerkTermineGenerated
{



public VerkTermine()
{
super();
}

public VerkTermine( Integer id )
{
super(id);
}

public VerkTermine( beltavia.system.MsObject parent )
{
super(parent);
}

/**
 * Each entry dated strictly after the position's date becomes one proposal, in collection order.
 * The position must be a TwPosition, or the cast fails. getNaechsterProduktionstermin builds the
 * same list in the same way.
 */
public VerkAuftragsvorschlue4ge getAuftragsvoschläge( beltavia.verkauf.komponente.VerkAbstractAuftragsPosition position )
{
VerkAuftragsvorschlue4ge vorschlage = new VerkAuftragsvorschlue4ge();
beltavia.system.MsDate datum;

for( int i = 0; i < this.size(); i++ ) {
    datum = this.get(i).getDatum();
    if (datum.after(((TwPosition) position).getDatum())) {
    vorschlage.newItem(position,datum);
    }
}
return vorschlage;
}

public VerkAuftragsvorschlue4ge getNaechsterProduktionstermin( beltavia.verkauf.komponente.VerkAbstractAuftragsPosition position )
{
VerkAuftragsvorschlue4ge vorschlage = new VerkAuftragsvorschlue4ge();
beltavia.system.MsDate datum;

for( int i = 0; i < this.size(); i++ ) {
    datum = this.get(i).getDatum();
    if (datum.after(((TwPosition) position).getDatum())) {
    vorschlage.newItem(position,datum);
    }
}
return vorschlage;
}

/**
 * Sorts the collection first, then returns the date text of the first entry, in that order, that
 * is after the position's date; returns an empty string when no entry is later.
 */
public String getNaechsterProduktionsterminAfter( beltavia.verkauf.komponente.VerkAbstractAuftragsPosition position )
{
this.sort();

for( int i = 0; i < this.size(); i++ ) {
    if (this.get(i).getDatum().after(((TwPosition) position).getDatum()) ) {
    return this.get(i).getDatum().toString();
    }
}
return "";
}

public java.lang.String infoString()
{
return super.infoString();
}

    public static void main( String[] args )
    {

        beltavia.system.MsObject dummy = new VerkTermine();
        System.out.println("Dummy: " + dummy.toString() );


    }

    void newMethod()
    {
    }

    public void appendAsXmlTo( beltavia.system.xmlmessages.XmlElement xml )
    {
    // The "unterlagenHier" entry is written first, then "ausliefern", both under one new "termine"
    // element.
    beltavia.system.xmlmessages.XmlElement ele = new beltavia.system.xmlmessages.XmlElement("termine");
    xml.addXmlElement(ele);

    this.searchArt("unterlagenHier").appendAsXmlTo(ele);
    this.searchArt("ausliefern").appendAsXmlTo(ele);

    }

    /**
     * Returns the first entry whose isArt matches. When none matches, it returns a new VerkTermin,
     * so callers such as appendAsXmlTo can chain calls without a null check.
     */
    public VerkTermin searchArt( String art )
    {
    for( int i = 0; i < this.size(); i++ ) {
    if ( (this.get(i)).isArt(art) ) {
    return (this.get(i));
    }
    }
    return new VerkTermin();
    }

}
