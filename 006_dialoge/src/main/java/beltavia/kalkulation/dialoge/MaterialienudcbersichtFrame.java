/*
 * Frame for the materials overview table that can also look up the purchasing object for a
 * calculation id. getLieferinformation takes the selected table object or a given id and sends a
 * "getEinkaufsObject" request to the Kalkulation component, waiting for the reply. It returns the
 * "einkaufsId" from that reply.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TableDataFrame;
import beltavia.system.xmlmessages.XmlMessage;

/* 
 * Zusammenstellung der Materialien
 */
public class MaterialienudcbersichtFrame
    extends TableDataFrame {
public ObjectId getLieferinformation() {
  return getLieferinformation(tableDataPanel.getSelectedObject());
}
/**
 * Returns null when the request threw, returned nothing, or the reply reports an error.
 */
public ObjectId getLieferinformation(ObjectId objektId) {
  XmlMessage xmlMessage = sendRequestGetLieferinformationAndWait(objektId);
  if (xmlMessage != null && !xmlMessage.hasError()) {
    return xmlMessage.getObjectId("einkaufsId");
  }
  return null;
}
public java.lang.String getZugriffslogikName() {
  return "KalkulationZugriffslogik";
}
public void initPanels() {
  addPanel(tableDataPanel = new MaterialienudcbersichtTableDataPanel(this), "SW");
  addFrameButtonPanel(tableDataButtonsPanel = new MaterialienudcbersichtFrameButtonsPanel(this));
  calcPanelPositions();
  setTitle();
  getTheData();
}
public static void main(java.lang.String[] arguments) {
  //  für Nutzung direkt unter Java
  DialogManager m =
      new DialogManager(
          "localhost",
          "123",
          "beltavia.kalkulation.dialoge.MaterialienudcbersichtFrame",
          "AlleMaterialien:1");
  m.start();
}
public XmlMessage sendRequestGetLieferinformationAndWait(ObjectId objektId) {
  // The id is sent both as the request's object and under the "kalkId" key.
  ParameterHashtable ph = new ParameterHashtable("ObjectId", "kalkId");
  ph.putObjectId("kalkId", objektId);
  XmlMessage xmlMessage = null;
  // Any exception here leaves the message null, and getLieferinformation treats that like an error
  // reply.
  try {
    xmlMessage =
        ((MsFrame) this).getDialogManager().sendRequestAndWait(
            this,
            MsObject.komponenteKalkulation(),
            "getEinkaufsObject",
            objektId,
            ph);
  } catch (Exception e) {
  }
  return xmlMessage;
}
public void setTitle() {
  title = "Materialienübersicht";
}
}
