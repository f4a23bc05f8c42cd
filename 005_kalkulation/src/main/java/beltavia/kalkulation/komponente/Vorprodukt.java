/*
 * Vorprodukt represents a kind of preliminary product, such as customer data, a manuscript, an
 * original, films, an imposition file, assembly data, a plate or printed sheets. The kind is
 * encoded in the object's numeric id, and each isX predicate compares getIdAsInt with one of the
 * constants from 1 to 11. Several predicates are aliases for the same id, for example isMontage
 * and isFilmmontage, or isPlatte and isDruckplatte. Instances created with a parent register with
 * the calculation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorproduktGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class Vorprodukt extends VorproduktGenerated {
	/**
	 * These ids have to match the ids of the stored Vorprodukt records, because every predicate
	 * below tests the object id against them.
	 */
	protected static final int KUNDENDATEN=1;
	protected static final int MANUSKRIPT=2;
	protected static final int AUFSICHTSVORLAGE=3;
	protected static final int DURCHSICHTSVORLAGE=4;
	protected static final int SEITENGLATTEFILME=5;
	protected static final int AUSSCHIEßDATEI=6;
	protected static final int MONTAGEDATENUNGERIPPT=7;
	protected static final int MONTAGEDATENGERIPPT=8;
	protected static final int MONTAGE=9;
	protected static final int PLATTE=10;
	protected static final int BEDRUCKTE_BOGEN=11;

public Vorprodukt() {
	super();
}

public Vorprodukt(Integer id) {
	super(id);
}

public Vorprodukt(MsObject parent){
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Object for SQL-Tabellenname und SQL-Id abfragen
 */
public MsObject getSqlParent(){
	return parent();
}

public String infoString(){
	return super.infoString();
}
public boolean isAufsichtsvorlage() {
  if (getIdAsInt()==AUFSICHTSVORLAGE) return true;
  return false;
}
public boolean isAusschießdatei() {
  if (getIdAsInt()==AUSSCHIEßDATEI) return true;
  return false;
}
public boolean isBedruckteBogen() {
  if (getIdAsInt()==BEDRUCKTE_BOGEN) return true;
  return false;
}
public boolean isDruckplatte() {
  if (getIdAsInt()==PLATTE) return true;
  return false;
}
public boolean isDurchsichtsvorlage() {
  if (getIdAsInt()==DURCHSICHTSVORLAGE) return true;
  return false;
}
public boolean isFilme() {
  if (getIdAsInt()==SEITENGLATTEFILME) return true;
  return false;
}
public boolean isFilmmontage() {
  if (getIdAsInt()==MONTAGE) return true;
  return false;
}
public boolean isGerippteMontagedaten() {
  if (getIdAsInt()==MONTAGEDATENGERIPPT) return true;
  return false;
}
public boolean isKundendaten() {
  if (getIdAsInt()==KUNDENDATEN) return true;
  return false;
}
public boolean isKundendatenOrManuskript() {
  // The test is a range, not a pair of equalities, so it is true for KUNDENDATEN (1), MANUSKRIPT
  // (2) and also for any id of 0 or below.
  if (getIdAsInt()<=2) return true;
  return false;
}
public boolean isManuskript() {
  if (getIdAsInt()==MANUSKRIPT) return true;
  return false;
}
public boolean isMontage() {
  if (getIdAsInt()==MONTAGE) return true;
  return false;
}
public boolean isMontagedatenGerippt() {
  if (getIdAsInt()==MONTAGEDATENGERIPPT) return true;
  return false;
}
public boolean isMontagedatenUngerippt() {
  if (getIdAsInt()==MONTAGEDATENUNGERIPPT) return true;
  return false;
}
public boolean isPlatte() {
  if (getIdAsInt()==PLATTE) return true;
  return false;
}
public boolean isSetenglatteFilme() {
  if (getIdAsInt()==SEITENGLATTEFILME) return true;
  return false;
}
public boolean isTextreproduktion() {
  // Text reproduction is identified by the manuscript id alone (2).
  if (getIdAsInt()==MANUSKRIPT) return true;
  return false;
}
public boolean isUngerippteMontagedaten() {
  if (getIdAsInt()==MONTAGEDATENUNGERIPPT) return true;
  return false;
}
public boolean isVorlage() {
  // True for either kind of original: reflective (3) or transparent (4).
  if (getIdAsInt()==AUFSICHTSVORLAGE || getIdAsInt()==DURCHSICHTSVORLAGE) return true;
  return false;
}

public static void main(String[] args) {
	MsSymbol dummy=new Vorprodukt(); 
	System.out.println("Dummy: "+dummy.toString());
}
}
