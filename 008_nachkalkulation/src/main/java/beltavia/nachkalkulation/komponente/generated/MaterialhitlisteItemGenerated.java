/*
 * Entry object on top of AbstractMaterialObject holding a single Nachkalkulationmaterial
 * reference. The reference stays null until setMaterial and is loaded through the database layer
 * whenever getMaterial runs. childs() and ivars() add it to the inherited lists. The import, info,
 * field-list and list-element methods delegate unchanged to AbstractMaterialObject.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractMaterialObject;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * == Nachkalkulation == Material == MaterialhitlisteItem == Generated == Abstract
 * Eintrag der Materialhitliste, verweist auf ein Material
 *
 */
public abstract class MaterialhitlisteItemGenerated extends AbstractMaterialObject {
    protected Nachkalkulationmaterial _material;

    public MaterialhitlisteItemGenerated() {
        super();
    }

    public MaterialhitlisteItemGenerated(final Integer id) {
        // Runs the no-argument constructor before applying the id, matching the parent
        // constructor, which applies setParent after this().
        this();
        setId(id);
    }

    public MaterialhitlisteItemGenerated(final MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * @return the material
     */
    public Nachkalkulationmaterial getMaterial() {
        // Each read calls queryLoadObject on the reference before returning it.
        MsSystem.getDatabase().queryLoadObject(_material);
        return _material;
    }

    /**
     * @param material
     *            the material to set
     */
    public void setMaterial(final Nachkalkulationmaterial material) {
        _material = material;
    }

    @Override
    public MsChilds childs() {
        final MsChilds ret = super.childs();

        // Added even when _material is still null; the matching ivars entry uses the name
        // "material".
        ret.add("Material", _material);

        return ret;
    }

    @Override
    public MsIvars ivars() {
        final MsIvars ret = super.ivars();

        ret.add("beltavia.nachkalkulation.komponente.Nachkalkulationmaterial", "material");

        return ret;
    }

    @Override
    public void importData(final ImportedData importedData, final XmlElement element) {
        super.importData(importedData, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public NamedObjectIds getAlleFelder() {
        // Returns the base class's field list unchanged, so the material reference adds no entry
        // here.
        return super.getAlleFelder();
    }

    @Override
    public String getAsListenElement(final ListenElement listenElement) {
        // Formatting is left entirely to the base class for the given ListenElement.
        return super.getAsListenElement(listenElement);
    }
}
