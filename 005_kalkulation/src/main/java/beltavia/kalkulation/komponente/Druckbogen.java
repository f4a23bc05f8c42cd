/*
 * Adds constructors and a debug main to its generated base; the Integer constructor builds a
 * default object first and then sets the key as its id.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckbogenGenerated;
import beltavia.system.MsObject;

public class Druckbogen extends DruckbogenGenerated{

public Druckbogen () {
	super();
}
public Druckbogen(Integer keyVal){
   this();
   this.setId(keyVal);
}
public Druckbogen(MsObject parent){
   super(parent);
}
public static
void main(String[] arg){
   Druckbogen ds = new Druckbogen();
   System.out.println("Dummy: " + ds.toString());
}
public
String infoString(){
  return super.infoString();
}
}
