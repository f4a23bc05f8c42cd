/*
 * Keeps a list of successor entries and adds a debugging dump to its generated base. showInfo
 * joins each element's infoString into one line after the prefix "Nachfolger: " and reports it
 * through MsSystem.printError.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleNachfolgerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class AlleNachfolger extends AlleNachfolgerGenerated {

  public AlleNachfolger() {
  }

  public AlleNachfolger(Integer id) {
    super(id);
  }

  public AlleNachfolger(MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    final MsObject model = new beltavia.produktion.komponente.AlleNachfolger();
    System.out.println( "Dummy: " + model.toString() );
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * Each entry is followed by two spaces, so the text ends with a double space. An empty list
   * prints the prefix alone.
   */
  public void showInfo() {
    String info = "Nachfolger: ";
    for (int i = 0 ; i < size() ; i++) {
      info = info + this.get(i).infoString() + "  ";
    }
    MsSystem.printError( info);
  }
}
