/*
 * Access logic server for the sales component. It derives shadow class names in this package from
 * dialog names and names the dialog package and the component. It can be started on its own
 * through main. The question and answer message info setup methods register nothing.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlMessage;

public class VerkaufZugriffslogik extends MsZugriffslogik {
  public VerkaufZugriffslogik() {}
  public VerkaufZugriffslogik(String theComputerName ) {
    super( theComputerName );
  }
  public VerkaufZugriffslogik(String theAnswerName, MsKomponente theServer) {
    super(theAnswerName, theServer);
  }
  public VerkaufZugriffslogik(String theName, int thePort, String theAnswerName) {
    super(theName, thePort, theAnswerName);
  }


  public void initQuestionMessageInfos() {}
  public void initAnswerMessageInfos() {}

  // Dialogname ohne die letzten 5 Zeichen (z.B. "Frame") plus "Shadow"
  public String getShadowClassName(String theDialogName) {
    // Five characters are dropped, so "VerkaufRechnungsdatenFrame" becomes
    // beltavia.verkauf.zugriffslogik.VerkaufRechnungsdatenShadow; a name shorter than five
    // characters makes substring throw.
    return new StringBuffer("beltavia.verkauf.zugriffslogik.").append(theDialogName.substring(0,theDialogName.length() - 5)).append("Shadow").toString();
  }

  public String packageName() {
    return "beltavia.verkauf.dialoge.";
  }

  public String getKomponentenName() {
    return "VerkaufKomponente";
  }

  public XmlMessage createStartingMessage() {
    return null;
  }

  public MsObject getTheObject(ObjectId theId) throws ObjectIdException {
    throw new ObjectIdException("Dummy");
  }

  public static void main(String[] args) {
    // The protocol file is set before the server is built on localhost at the standard port under
    // the answer name VerkaufZugriffslogik and then started.
    MsSystem.initProtokollFile("/data/VerkaufZugriffslogik.txt");
    VerkaufZugriffslogik theServer = new VerkaufZugriffslogik("localhost",MsSystem.getStandardPort(),"VerkaufZugriffslogik" );
    theServer.start();
  }

  void newMethod() {}
}
