/*
 * Describes a print output entry whose material choices are the output papers of the global
 * material list and whose material dialog is the output paper specification. The no-argument
 * constructor sets Avg to 51.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckausgabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Druckausgabe extends DruckausgabeGenerated{

public Druckausgabe () {
  super();
  setAvg(51);
}
public Druckausgabe(Integer keyVal){
   super(keyVal);
}
/**
 * The SQL parent is the same object as the in-memory parent.
 */
public
MsObject getSqlParent(){
	return parent();
}

/**
 * Also registers the new object with the calculation's database.
 */
public Druckausgabe(MsObject parent){
   this();
   this.setParent(parent);
   ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public static
void main(String[] arg){
   Druckausgabe ds = new Druckausgabe();
   System.out.println("Dummy: " + ds.toString());
}
public
String infoString(){
  return super.infoString();
}
public
AbstractMaterialien getMaterialienEntsprechendAvg() {
	return Kalkulation.getInstance().getAlleMaterialien().getAusgabepapiere();
}
@Override
public
String getMaterialDialog() {
    return "SpezifikationAusgabepapiere";
  }
}
