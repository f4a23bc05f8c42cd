/*
 * Holds credit card statements as a collection and adds nothing to its generated superclass, since
 * its constructors only pass through and main just creates an empty instance and prints it.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.KreditKartenAbrechnungenGenerated;
import beltavia.system.MsObject;

public class KreditKartenAbrechnungen extends KreditKartenAbrechnungenGenerated {
  public KreditKartenAbrechnungen(){
    super();
  }
  public KreditKartenAbrechnungen(java.lang.Integer param){
    super(param);
  }
  public KreditKartenAbrechnungen(MsObject parent){
    super(parent);
  }
  public String infoString(){
    return(super.infoString());  }
  public static void main(String[] args){
    MsObject ob=new KreditKartenAbrechnungen();
    System.out.println("Dummy: "+ob.toString());
  }}
