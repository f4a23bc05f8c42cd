/*
 * Generated base for a click price record that holds a format, a colour flag and an amount. The
 * no-argument constructor creates all three value objects, so the getters return non-null values
 * unless a setter stores null. childs and ivars extend the parent's registries with these three
 * fields: childs uses capitalised names, and ivars uses the type name plus a lower-case field
 * name. Both lists must be kept in step when a field is added. The other overrides only delegate
 * to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class KlickPreisGenerated extends AbstractKalkulationsObject {

    protected MsFormat _format;
    protected MsBoolean _queryFarbig;
    protected MsAmount _preis;

    /**
     * The id and parent constructors call this one first, so the three fields exist before setId
     * or setParent runs.
     */
    public KlickPreisGenerated() {
        _format = new MsFormat();
        _queryFarbig = new MsBoolean();
        _preis = new MsAmount();
    }

    public KlickPreisGenerated(Integer id) {
        this();
        this.setId(id);
    }

    public KlickPreisGenerated(MsObject parent) {
        this();
        this.setParent(parent);
    }

    public MsFormat getFormat() {
        return _format;
    }

    public void setFormat(MsFormat format) {
        this._format = format;
    }
    public MsBoolean getQueryFarbig() {
        return _queryFarbig;
    }

    /**
     * Replaces the held object. The Boolean and boolean overloads instead write into whatever
     * object is currently held, so an MsBoolean passed here is changed by later calls to those
     * overloads.
     */
    public void setQueryFarbig(MsBoolean queryFarbig) {
        this._queryFarbig = queryFarbig;
    }
    public void setQueryFarbig(Boolean value) {
        _queryFarbig.set(value);
    }
    public void setQueryFarbig(boolean value) {
        _queryFarbig.set(value);
    }
    public MsAmount getPreis() {
        return _preis;
    }

    public void setPreis(MsAmount preis) {
        this._preis = preis;
    }

    @Override
    public MsChilds childs() {
        // Starts from the parent's children so that inherited fields stay included.
        MsChilds childs = super.childs();
        childs.add("Format", _format);
        childs.add("QueryFarbig", _queryFarbig);
        childs.add("Preis", _preis);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        // The class names given here must match the declared field types, for example MsAmount for
        // preis.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsFormat", "format");
        ivars.add("beltavia.system.MsBoolean", "queryFarbig");
        ivars.add("beltavia.system.MsAmount", "preis");
        return ivars;
    }

    @Override
    public void importData(ImportedData importedData, XmlElement xmlElement) {
        super.importData(importedData, xmlElement);
    }

    @Override
    public NamedObjectIds getAlleFelder() {
         return super.getAlleFelder();
    }



    @Override
    public String getAsListenElement(ListenElement listenElement) {
         return super.getAsListenElement(listenElement);
    }

    public String infoString() {
        return super.infoString();
    }

}
