/*
 * Represents drilling. The default constructor sets the avg value to the constant AVG, which
 * _avgIndex also returns, and queryProzentDerAuflage always answers true.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BohrenGenerated;
import beltavia.system.MsObject;

public class Bohren extends BohrenGenerated {

protected static final int AVG=97;

public Bohren() {
  setAvg(AVG);
}

/**
 * Unlike the default constructor, this one does not call setAvg.
 */
public Bohren(Integer objectId) {
  super(objectId);
}

public Bohren(MsObject parent) {
  // Runs the default constructor first, so avg is set before the parent is set and the object is
  // registered with the database.
  this();
  setParent(parent);
  Kalkulation.getKalkulation().getDatabase().addObject(this);
}

/**
 * liefere den index, um den richtigen avg-wert zurückgeben
 * @return AVG
 */
public int _avgIndex() {
  return AVG;
}

public MsObject getSqlParent() {
  return parent();
}

public String infoString() {
  return super.infoString();
}

public static void main(String[] aArgs) {
  MsObject dummy = new Bohren();
  System.out.println("Dummy: " + dummy.toString());
}

@Override
public boolean queryProzentDerAuflage() {
	return true;
}
}
