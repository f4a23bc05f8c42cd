/*
 * Collection of VAT kinds with lookups by kind. getVoll and getHalb search the entries by id and,
 * with no match, return a new object that carries only the name "voll" or "halb"; getKeine and
 * getBeliebig take the entries at positions 2 and 3. The import helpers map text to one of these
 * lookups, falling back to getVoll.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.UmsatzsteuerArtenGenerated;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : UmsatzsteuerArten.java</p>*/

public class UmsatzsteuerArten extends UmsatzsteuerArtenGenerated
{
private int VOLL;
private int HALB;
private int KEINE;
private int BELIEBIG;

public UmsatzsteuerArten()
{
}

public UmsatzsteuerArten( Integer i)
{
  super( i);
}

public UmsatzsteuerArten( MsObject p)
{
  super( p);
}

public UmsatzsteuerArt getBeliebig()
{
  return get( 3);
}

public UmsatzsteuerArt getHalb()
{
	for ( int i = 0; i < size(); i++)
	{
	  if ( get(i).isHalb())
	  	return get(i);
	}
	
	UmsatzsteuerArt umsatzsteuerArt = new UmsatzsteuerArt();
	umsatzsteuerArt.setString( "halb");
	return umsatzsteuerArt;
}

public UmsatzsteuerArt getKeine()
{
  return get( 2);
}

/** alle Arten ausser der letzten */
public UmsatzsteuerArten getUmsatzsteuerArten()
{
  UmsatzsteuerArten ret = new UmsatzsteuerArten();
  // The bound size() - 1 drops the last entry: four entries give the first three, and an empty or
  // one-entry list gives an empty result.
  for ( int i = 0; i < size() - 1; i++)
  {
  	ret.add( get( i));
  }
  return ret;
}

public UmsatzsteuerArt getVoll()
{
	for ( int i = 0; i < size(); i++)
	{
	  if ( get(i).isVoll())
	  	return get(i);
	}
	
	UmsatzsteuerArt umsatzsteuerArt = new UmsatzsteuerArt();
	umsatzsteuerArt.setString( "voll");
	return umsatzsteuerArt;
}

public String infoString()
{
  return super.infoString(); 
}

public static void main( String[] args)
{
  MsObject dummy = new UmsatzsteuerArten();
  System.out.println( "Dummy: " + dummy.toString());
}

/** @lib */
void newMethod()
{
}

/** @lib */
public UmsatzsteuerArt searchForImport( String umsatzsteuerArtImport)
{
	if ( umsatzsteuerArtImport.equalsIgnoreCase( "halb"))
		 return getHalb();

	if ( umsatzsteuerArtImport.equalsIgnoreCase( "keine"))
		 return getKeine();

	return getVoll();
}

/** @lib */
public UmsatzsteuerArt searchTyp( String typImport)
{
  	// startsWith is case-sensitive, so "Ausländischer" with a capital A falls to getVoll.
  	if ( typImport.startsWith( "ausländischer"))
  		 return getKeine();
  	else
  		 return getVoll();
}
}
