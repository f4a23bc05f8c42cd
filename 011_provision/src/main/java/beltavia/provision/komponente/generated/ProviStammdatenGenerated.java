/*
 * Holds four collections, ProviGeschue4ftsjahre, ProviTextbausteine, ProviTextbausteinDokumente
 * and ProviTextbausteinVarianten, and each is built with this object as its parent. The setters
 * copy content into those same instances through fillFrom instead of swapping them, so a
 * collection fetched earlier through a getter stays the one this object holds. childs and ivars
 * extend the superclass lists with all four collections. importData and infoString only defer to
 * the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviGeschue4ftsjahre;
import beltavia.provision.komponente.ProviTextbausteinDokumente;
import beltavia.provision.komponente.ProviTextbausteinVarianten;
import beltavia.provision.komponente.ProviTextbausteine;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviStammdatenGenerated  extends MsObject  {

    /**
     * Field initializers run right after super() and before the rest of any constructor body, so
     * each collection gets this as its parent under all three constructors, including the
     * no-argument one.
     */
    protected ProviGeschue4ftsjahre    _geschäftsjahre = new ProviGeschue4ftsjahre    (this);
    protected ProviTextbausteine       _textbausteine  = new ProviTextbausteine       (this);
    protected ProviTextbausteinDokumente _textbausteinDokumente = new ProviTextbausteinDokumente(this);
    protected ProviTextbausteinVarianten _textbausteinVarianten = new ProviTextbausteinVarianten(this);

    public ProviStammdatenGenerated()                { super();     }
    public ProviStammdatenGenerated(Integer id)     { super(); setId(id); }
    public ProviStammdatenGenerated (MsObject newParent)  { super(); setParent(newParent);  }

    /**
     * Hands the argument to fillFrom on the existing collection and never reassigns the field; the
     * three setters below work the same way for their collections.
     */
    public void setGeschäftsjahre(MsCollection collection) { _geschäftsjahre.fillFrom(collection); }
    public ProviGeschue4ftsjahre getGeschäftsjahre() { return _geschäftsjahre; }

    public void setTextbausteine(MsCollection collection) { _textbausteine.fillFrom(collection); }
    public ProviTextbausteine getTextbausteine() { return _textbausteine; }

    public void setTextbausteinDokumente(MsCollection collection) { _textbausteinDokumente.fillFrom(collection); }
    public ProviTextbausteinDokumente getTextbausteinDokumente() { return _textbausteinDokumente; }

    public void setTextbausteinVarianten(MsCollection collection) { _textbausteinVarianten.fillFrom(collection); }
    public ProviTextbausteinVarianten getTextbausteinVarianten() { return _textbausteinVarianten; }

    /**
     * Appends the four collections to the superclass's child list under capitalized names, in the
     * order the fields are declared.
     */
    @Override
    public MsChilds childs() {
        final MsChilds child = super.childs();
        child.add("Geschäftsjahre", _geschäftsjahre);
        child.add("Textbausteine", _textbausteine);
        child.add("TextbausteinDokumente", _textbausteinDokumente);
        child.add("TextbausteinVarianten", _textbausteinVarianten);
        return child;
    }

    /**
     * Each entry pairs the fully qualified class name of a field's declared type with that field's
     * name minus its leading underscore, for example ProviTextbausteine with textbausteine.
     */
    @Override
    public MsIvars ivars() {
        final MsIvars ivars = super.ivars();
        ivars.add("beltavia.provision.komponente.ProviGeschue4ftsjahre", "geschäftsjahre");
        ivars.add("beltavia.provision.komponente.ProviTextbausteine", "textbausteine");
        ivars.add("beltavia.provision.komponente.ProviTextbausteinDokumente", "textbausteinDokumente");
        ivars.add("beltavia.provision.komponente.ProviTextbausteinVarianten", "textbausteinVarianten");
        return ivars;
    }

    @Override
    public void importData(final ImportedData data, final XmlElement importElement) {
        super.importData(data, importElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
