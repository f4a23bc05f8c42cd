/*
 * Holds four boolean flags, QueryUngerippteMontagedaten, QueryGerippteMontagedaten, QueryMontagen
 * and QueryPlatten, each in an MsBoolean holder created by the no-arg constructor. Each flag has
 * three setters: the MsBoolean overload swaps in the caller's holder, while the Boolean and
 * boolean overloads write into the holder currently referenced. childs() and ivars() append the
 * four flags to the superclass lists, and childs exposes whatever holder a setter installed.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class ArchivierenGenerated extends AbstractKalkulationsObject
{
    protected MsBoolean _queryUngerippteMontagedaten;
    protected MsBoolean _queryGerippteMontagedaten;
    protected MsBoolean _queryMontagen;
    protected MsBoolean _queryPlatten;

        /**
         * Creating all four holders here is what lets the Boolean and boolean setters call set
         * without a null check.
         */
        public ArchivierenGenerated()
        {
                super();
                _queryUngerippteMontagedaten = new MsBoolean();
                _queryGerippteMontagedaten = new MsBoolean();
                _queryMontagen = new MsBoolean();
                _queryPlatten = new MsBoolean();
        }

        public ArchivierenGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public ArchivierenGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        public MsBoolean getQueryUngerippteMontagedaten()
        {
                return (_queryUngerippteMontagedaten);
        }

        /**
         * Swaps the holder: the object returned by an earlier getQueryUngerippteMontagedaten is no
         * longer the field, and later boolean writes land in x, which the caller may share.
         */
        public void setQueryUngerippteMontagedaten(MsBoolean x)
        {
                _queryUngerippteMontagedaten = x;
        }

        /**
         * Writes the value into the current holder; whether a null Boolean is accepted depends on
         * MsBoolean.set.
         */
        public void setQueryUngerippteMontagedaten(Boolean x)
        {
                _queryUngerippteMontagedaten.set(x);
        }

        public void setQueryUngerippteMontagedaten(boolean x)
        {
                _queryUngerippteMontagedaten.set(x);
        }

        public MsBoolean getQueryGerippteMontagedaten()
        {
                return (_queryGerippteMontagedaten);
        }

        public void setQueryGerippteMontagedaten(MsBoolean x)
        {
                _queryGerippteMontagedaten = x;
        }

        public void setQueryGerippteMontagedaten(Boolean x)
        {
                _queryGerippteMontagedaten.set(x);
        }

        public void setQueryGerippteMontagedaten(boolean x)
        {
                _queryGerippteMontagedaten.set(x);
        }

        /**
         * Returns the holder itself, so setting a value on it changes this object's flag directly.
         */
        public MsBoolean getQueryMontagen()
        {
                return (_queryMontagen);
        }

        public void setQueryMontagen(MsBoolean x)
        {
                _queryMontagen = x;
        }

        public void setQueryMontagen(Boolean x)
        {
                _queryMontagen.set(x);
        }

        public void setQueryMontagen(boolean x)
        {
                _queryMontagen.set(x);
        }

        public MsBoolean getQueryPlatten()
        {
                return (_queryPlatten);
        }

        /**
         * Passing null here leaves the field null, so a later setQueryPlatten(boolean) would throw
         * NullPointerException.
         */
        public void setQueryPlatten(MsBoolean x)
        {
                _queryPlatten = x;
        }

        public void setQueryPlatten(Boolean x)
        {
                _queryPlatten.set(x);
        }

        public void setQueryPlatten(boolean x)
        {
                _queryPlatten.set(x);
        }

        /**
         * Appends the four flags after the superclass entries, in declaration order, under
         * capitalized names.
         */
        @Override
        public MsChilds childs()
        {
                MsChilds s = super.childs();

                s.add("QueryUngerippteMontagedaten", _queryUngerippteMontagedaten);
                s.add("QueryGerippteMontagedaten", _queryGerippteMontagedaten);
                s.add("QueryMontagen", _queryMontagen);
                s.add("QueryPlatten", _queryPlatten);

                return (s);
        }

        /**
         * Each flag is declared with type beltavia.system.MsBoolean and its lowercase-first field
         * name.
         */
        @Override
        public MsIvars ivars()
        {
                MsIvars s = super.ivars();

                s.add("beltavia.system.MsBoolean", "queryUngerippteMontagedaten");
                s.add("beltavia.system.MsBoolean", "queryGerippteMontagedaten");
                s.add("beltavia.system.MsBoolean", "queryMontagen");
                s.add("beltavia.system.MsBoolean", "queryPlatten");

                return (s);
        }

        /**
         * Delegates entirely; the flags do not appear in this text.
         */
        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
