/*
 * Keeps a list of predecessor entries. showInfo joins every element's infoString after the prefix
 * "Vorgänger: " and reports the line through MsSystem.printError.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleVorgaengerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class AlleVorgaenger extends AlleVorgaengerGenerated {

  public AlleVorgaenger() {
  }

  public AlleVorgaenger(Integer id) {
    super(id);
  }

  public AlleVorgaenger(MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    final MsObject model = new beltavia.produktion.komponente.AlleVorgaenger();
    System.out.println( "Dummy: " + model.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  public void showInfo() {
    String info = "Vorg\u00e4nger: ";
    for (int i = 0 ; i < size() ; i++) {
      info = info + this.get(i).infoString() + "  ";
    }
    MsSystem.printError( info);
  }
}
