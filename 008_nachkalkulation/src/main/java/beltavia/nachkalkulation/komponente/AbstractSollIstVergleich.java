/*
 * Base collection for Soll/Ist comparison statistics. createStatistik stores only the date range.
 * getAsXml then writes that range as a "Zeitraum" element ahead of the entries that appendAsXmlTo
 * adds, so getAsXml must not run before a range is set. printFenster wraps the entries in a
 * "Statistik" element and passes them to a client answer XmlMessage keyed by the short class name.
 * The two query flags are plain state set and read through their accessors.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

abstract
public class AbstractSollIstVergleich extends MsAbstractCollection
{

protected
  MsDateRange zeitraum;
protected
  boolean queryStundensatz1, queryTagespreis;

protected
  AuftragsNachkalkulation auftragnachkalk;

public
  AbstractSollIstVergleich() {
  super();
} // constructor

public
  AbstractSollIstVergleich( Integer dbid ) {
  super( dbid );
} // constructor

public
  AbstractSollIstVergleich( boolean isStored ) {
  super ( isStored );
} // constructor

public
  AbstractSollIstVergleich( MsObject ast ) {
  super( ast );
}


public void createStatistik( MsDateRange zeitraum, Kostenstelle kostenstelle )
{
  // Only the range is stored here; the cost center argument is not kept.
  this.zeitraum = zeitraum;
}

public AbstractStatistikItem get( int index )
{
  // The cast requires every element to be an AbstractStatistikItem.
  return ( AbstractStatistikItem ) elements.get( index );
}


public XmlElement
  getAsXml() {
  XmlElement elt = new XmlElement( "Statistik" );
  elt.addXmlElement( new XmlElement( "Zeitraum", zeitraum.toString() ));
  appendAsXmlTo( elt );
  return( elt );
}

public boolean isQueryStundensatz1()
{
  return queryStundensatz1;
}

public boolean isQueryTagespreis()
{
  return queryTagespreis;
}

public AbstractStatistikItem last()
{
  // Needs at least one element, since an empty collection passes index -1 to get.
  return get( size() - 1 );
}

public void printFenster()
{
  XmlElement statistik = new XmlElement( "Statistik" );
  appendAsXmlTo( statistik );
  ParameterHashtable parms = new ParameterHashtable( new String[] { "XmlElement", getShortClassname() } );
  parms.putXmlElement( getShortClassname(), statistik );
  new XmlMessage( "Nachkalkulation", "client", "answer", getShortClassname(), parms );
}

public void setQueryStundensatz1( boolean b )
{
  queryStundensatz1 = b;
}

public void setQueryTagespreis( boolean b )
{
  queryTagespreis = b;
}
/**
 * Empty at this level, so getAsXml(MsDate) yields a bare "Statistik" element with no Zeitraum
 * unless a subclass overrides it.
 */
public void appendAsXmlTo(XmlElement statistik,MsDate target) {};
public XmlElement getAsXml(MsDate target) {
  XmlElement elt = new XmlElement("Statistik");
  appendAsXmlTo(elt,target);
  return( elt );
}

public String getSqlQueryString() { return ""; };
public String getSqlQueryString(String targetFilter) { return ""; };

} // class
