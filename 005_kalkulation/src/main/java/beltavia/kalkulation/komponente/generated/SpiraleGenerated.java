package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithChilds;
import beltavia.kalkulation.komponente.Durchmesser;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Set von SpiralDurchmessern # Spiralbindung
 */
@SuppressWarnings("all")
public abstract class SpiraleGenerated extends AbstractMaterialWithChilds {

  // Instanzvariablen
  protected Durchmesser _durchmesser = new Durchmesser(this);

  /**
   * The Durchmesser collection is created in its field initializer with this instance as its
   * owner, before any constructor body and before setParent runs.
   */
  public SpiraleGenerated() {
    super();
  }

  public SpiraleGenerated(Integer id) {
    this();
    setId(id);
  }

  public SpiraleGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  // - getter/setter

  /**
   * Füllt die Instanzvariable durchmesser mit den Elementen der übergebenen Collection.
   */
  public void setDurchmesser(MsCollection collection) {
    // Copies the elements into the existing collection instead of replacing it, so the owner link
    // and references from getDurchmesser are kept.
    _durchmesser.fillFrom(collection);
  }

  /**
   * Gibt den Wert der Instanzvariable durchmesser zurück.
   */
  public Durchmesser getDurchmesser() {
    return _durchmesser;
  }

  // - automatisch generierte BeltaVia Methoden

  /**
   * Übergibt die childs der Komponente.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Registers the owned collection under the capitalised field name.
    childs.add("Durchmesser", _durchmesser);
    return childs;
  }

  /**
   * Übergibt die Intanzvariabeln der Komponente.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // The type name here is the fully qualified name of the collection class, not a system holder
    // type.
    ivars.add("beltavia.kalkulation.komponente.Durchmesser", "durchmesser");
    return ivars;
  }

  public String infoString() {
    return super.infoString();
  }

}
