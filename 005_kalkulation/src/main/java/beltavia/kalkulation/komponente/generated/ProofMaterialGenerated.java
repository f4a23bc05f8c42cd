/*
 * Proof material: an AbstractFilm subclass that adds one ProofTyp reference. The reference is null
 * until setProofTyp runs. getProofTyp hands it to the Kalkulation database's queryLoadObject
 * before returning it, and childs() and ivars() list it as ProofTyp and proofTyp after the
 * inherited entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFilm;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ProofTyp;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class ProofMaterialGenerated extends AbstractFilm {
  protected ProofTyp _proofTyp;
  
  public ProofMaterialGenerated() {
    super();
  }
  
  public ProofMaterialGenerated(final Integer id) {
    this();
    this.setId(id);
  }
  
  public ProofMaterialGenerated(final MsObject parent) {
    this();
    this.setParent(parent);
  }
  
  public ProofTyp getProofTyp() {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_proofTyp);
    return _proofTyp;
  }
  
  public void setProofTyp(final ProofTyp proofTyp) {
    _proofTyp = proofTyp;
  }
  
  /**
   * Adds the raw field, without the load step that getProofTyp performs.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("ProofTyp",_proofTyp);
    return childs;
  }
  
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.ProofTyp","proofTyp");
    return ivars;
  }
  
  public String infoString() {
    return super.infoString();
  }
}
