package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Generated abstract Model class
 */
public abstract class MengeneinheitGenerated
    extends MsObject {
  /**
   * Created in every constructor so that setBezeichnung(String) has an instance
   * to write into.
   */
  protected MsString _bezeichnung;

  public MengeneinheitGenerated() {
    _bezeichnung = new MsString();
  }

  public MengeneinheitGenerated(Integer id) {
    super(id);
    _bezeichnung = new MsString();
  }

  /**
   * This constructor passes the parent to super and creates the MsString.
   */
  public MengeneinheitGenerated(MsObject parent) {
    super(parent);
    _bezeichnung = new MsString();
  }

  public MsString getBezeichnung() {
    return _bezeichnung;
  }

  /**
   * Replaces the held MsString object, so references obtained earlier from getBezeichnung stop
   * tracking this field.
   */
  public void setBezeichnung(MsString val) {
    _bezeichnung = val;
  }

  /**
   * Writes into the existing MsString, so every holder of that instance sees the new text.
   */
  public void setBezeichnung(String val) {
    _bezeichnung.set(val);
  }

  @Override
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // The child key is capitalised, while the ivars entry uses the lowercase field name. Both must
    // be renamed together.
    childs.add("Bezeichnung", _bezeichnung);
    return childs;
  }

  @Override
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString", "bezeichnung");
    return ivars;
  }

  @Override
  public String infoString() {
    return super.infoString();
  }
}
