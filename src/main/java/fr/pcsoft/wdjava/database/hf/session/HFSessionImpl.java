/*
 * Adapts the HFSession interface onto a WDHF bridge object. Most methods pass the bridge's session
 * id and their own arguments to one jni call, and turn an UnsatisfiedLinkError into a
 * WDExceptionJNI whose text buildErrorMessage builds from an entry of messageKeys. Next to those
 * wrappers, the class caches, per virtual table handle, the HFColumn array that registerColumns or
 * getIndexes stored. The seek, read, reset, add and modify methods look that array up, bind
 * columns to get column handles, move or write through the bridge, then build an HFRecord from the
 * found and outside flags and the column values read by type code. releaseColumns and releaseAll
 * hand the cached handles back to the bridge, and releaseAll also releases the bridge and
 * unregisters the context, leaving hf null.
 */
package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Jauge;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implémentation d'une "session HF".<br>
 * Encapsule les appels JNI de {@link WDHF} et la gestion des colonnes
 * associées aux tables virtuelles.
 */
public class HFSessionImpl
        implements
        Externalizable,
        HFSession
{
    /**
     * Fixed stream version id. Since writeExternal and readExternal do nothing, a serialized
     * instance carries no field values at all.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maps each virtual table handle, boxed as a Long, to its column array. registerColumns and
     * getIndexes fill it, the record methods read it, releaseColumns drops single entries and
     * releaseAll clears it. Being transient and created in its initializer, it starts empty in
     * each new instance, and copySession gives each copy its own empty map.
     */
    private transient HashMap<Long, HFColumn[]> columnsByHandle = new HashMap<>();

    /**
     * Registered in the constructor, then cleared, unregistered and set to null in releaseAll. It
     * is the only instance field not marked transient.
     */
    private HFContext context;

    /**
     * Bridge that every native call goes through; its getSessionId supplies the first argument of
     * each jni call. It is created and initialized in the constructor, duplicated by copySession,
     * and set to null at the end of releaseAll.
     */
    private transient WDHF hf;

    /**
     * Built once at class initialization by running each literal through toCharArray and then
     * decode. Methods pick an entry by index and pass it as the method name to buildErrorMessage,
     * while entries 80 and 81 feed the message format itself. Some indices are shared, for example
     * 5 by all four modifyRecord variants, 74 by both executeQuery overloads and 91 by
     * openConnection and openNewConnection.
     */
    private static final String messageKeys[] = { decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")),
            decode(toCharArray("")), decode(toCharArray("")) };

    /**
     * Initialise une nouvelle instance de "session" HF.
     */
    public HFSessionImpl(HFContext _context)
            throws HFException,
            WDExceptionJNI
    {
        // The context is stored and registered before the bridge exists. Because the constructor
        // declares both exception types, any HFException or WDExceptionJNI raised while building
        // or initializing the bridge reaches the caller.
        context = _context;
        context.register();
        // init must run before any other method, because getSessionId and every jni call below go
        // through this bridge.
        hf = new WDHF();
        hf.init();

    }

    /**
     * Construit un enregistrement à partir de l'état courant de la table virtuelle.
     */
    private HFRecord buildRecord(final long hfObjectHandle,
            final HFColumn[] cols,
            final boolean buildValues,
            final boolean buildEntry) throws HFException,
            WDExceptionJNI
    {

        // Création de l'enreg HF
        final HFRecord rec = new HFRecord();

        // Both flags are read before any column is bound or read, so they describe the position
        // left by the jni move the caller ran just before this call.
        rec.setFound(hf.jniGetHTrouve(getSessionId(), hfObjectHandle));
        rec.setOutside(hf.jniGetHEnDehors(getSessionId(), hfObjectHandle));

        // Charement seulement si besoin :
        if (buildValues)
        {
            // With buildValues true, cols must not be null, since its length sizes the array. Each
            // value lands in the slot given by col.getIndex(), not by the loop counter, so every
            // index must be below cols.length or ArrayIndexOutOfBoundsException is thrown.
            final Object[] datas = new Object[cols.length];
            for (int j = 0; j < datas.length; j++)
            {
                // bind yields the handle of this column inside the virtual table, which the typed
                // readers below take.
                final HFColumn col = cols[j];
                // Handle de la rubrique dans la table virtuelle
                final long hfColumnHandle = col.bind(hf, hfObjectHandle);
                try
                {
                    // The column's type code picks the reader and the boxed result type. For
                    // example, codes 5, 26 and 38 all become an Integer through readInt, code 17
                    // is read as text and parsed into a BigDecimal, and codes 28, 29, 30 and 40
                    // are read as binary and wrapped in a WDChaine.
                    switch (col.getType())
                    {
                        case 3:
                        case 9:
                            datas[col.getIndex()] = new Short(hf.readShort(hfColumnHandle));
                            break;
                        case 4:
                        case 36:
                            datas[col.getIndex()] = new Byte(hf.readByte(hfColumnHandle));
                            break;
                        case 5:
                        case 26:
                        case 38:
                            datas[col.getIndex()] = new Integer(hf.readInt(hfColumnHandle));
                            break;
                        case 6:
                            datas[col.getIndex()] = new Float(hf.readFloat(hfColumnHandle));
                            break;
                        case 7:
                        case 41:
                            datas[col.getIndex()] = new Double(hf.readDouble(hfColumnHandle));
                            break;
                        case 17:
                            // NumberFormatException is a subclass of IllegalArgumentException, so
                            // text that does not parse as a number is caught below and takes the
                            // rebind-and-retry path.
                            datas[col.getIndex()] = new BigDecimal(hf.readString(hfColumnHandle));
                            break;
                        case 24:
                        case 25:
                        case 27:
                            datas[col.getIndex()] = new Long(hf.readLong(hfColumnHandle));
                            break;
                        case 28:
                        case 29:
                        case 30:
                        case 40:
                            datas[col.getIndex()] = new WDChaine(hf.readBinary(hfColumnHandle));
                            break;
                        case 37:
                            datas[col.getIndex()] = new Boolean(hf.readBoolean(hfColumnHandle));
                            break;
                        // Codes 99 and 100 are never read, so their slot stays null in the
                        // returned values.
                        case 99:
                        case 100:
                            // Types non lus
                            break;
                        // Any code not listed is read through readString and stored as a String.
                        default:
                            datas[col.getIndex()] = hf.readString(hfColumnHandle);
                            break;
                    }
                }
                catch (final IllegalArgumentException e)
                {
                    // On reconnecte la rubrique puis on refait la lecture
                    col.rebind(hf, hfObjectHandle);
                    // After the rebind, decrementing j makes the loop revisit the same column, so
                    // the read is retried with the new handle. The retry repeats for as long as
                    // the read keeps throwing IllegalArgumentException.
                    j--;
                }
            }
            // The array may hold nulls for codes 99 and 100, which callers must tell apart from a
            // record that has no values array at all.
            rec.setValues(datas);
        }
        else
        {
            // Callers passing buildValues false, such as seekNextOrPrevious and the searchBy
            // methods, get a record holding only its flags and result.
            rec.setValues(null);
        }

        // Résultat de l'opération HF
        rec.setResult(buildEntry);

        // The result flag is the success value of the caller's jni move, passed in as buildEntry,
        // not something read here.
        return rec;
    }

    /**
     * Construit le message d'erreur d'une méthode native introuvable.
     */
    private String buildErrorMessage(final String methodName,
            UnsatisfiedLinkError e)
    {
        // The text is formatted through ResourceMessages from entry 81, with the caller's method
        // name and entry 80 as its two arguments.
        String errStr = ResourceMessages.formatMessageFallbackWith2Args(messageKeys[81], methodName, messageKeys[80]);

        // The error's message and then its cause, when present, are each appended on a new line.
        // When both are null, the result is only the formatted text.
        if (e.getMessage() != null)
        {
            errStr += "\n" + e.getMessage();
        }
        if (e.getCause() != null)
        {
            errStr += "\n" + e.getCause();
        }

        return errStr;
    }

    /**
     * Écrit dans la VT les valeurs d'un enregistrement.
     */
    private void writeRecordValues(final long hfObjectHandle,
            final HFRecord rec,
            final HFColumn[] cols) throws HFException,
            WDExceptionJNI
    {
        // A null record, or one whose values array is null, is ignored, and nothing reaches the
        // bridge in either case.
        if (rec == null)
        {
            return;
        }

        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        // The catch only rethrows, so an IllegalArgumentException from getValues reaches the
        // caller unchanged.
        try
        {
            oValues = rec.getValues();
        }
        catch (final IllegalArgumentException e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return;
        }

        // getValues is read a second time for the loop; the first read only served the null test.
        final Object[] datas = rec.getValues();

        // The loop runs over the length of the values array but takes cols[j], so cols must have
        // at least that many entries. Each value is taken from the slot col.getIndex(), as
        // buildRecord stores it.
        for (int j = 0; j < datas.length; j++)
        {
            final HFColumn col = cols[j];
            // Handle de la rubrique dans la table virtuelle
            final long hfColumnHandle = col.bind(hf, hfObjectHandle);

            try
            {

                // Each slot must hold the boxed type buildRecord produces for the same code, for
                // example a Short for codes 3 and 9. Any other type makes the cast throw
                // ClassCastException, which is not caught here.
                switch (col.getType())
                {
                    case 3:
                    case 9:
                        hf.writeShort(hfColumnHandle, ((Short) datas[col.getIndex()]).shortValue());
                        break;
                    case 4:
                    case 36:
                        hf.writeByte(hfColumnHandle, ((Byte) datas[col.getIndex()]).byteValue());
                        break;
                    case 5:
                    case 26:
                    case 38:
                        hf.writeInt(hfColumnHandle, ((Integer) datas[col.getIndex()]).intValue());
                        break;
                    case 6:
                        hf.writeFloat(hfColumnHandle, ((Float) datas[col.getIndex()]).floatValue());
                        break;
                    case 7:
                    case 41:
                        hf.writeDouble(hfColumnHandle, ((Double) datas[col.getIndex()]).doubleValue());
                        break;
                    case 17:
                        // Code 17 writes the value's toString text, so a BigDecimal read by
                        // buildRecord goes back as a string.
                        hf.writeString(hfColumnHandle, datas[col.getIndex()].toString());
                        break;
                    case 24:
                    case 25:
                    case 27:
                        hf.writeLong(hfColumnHandle, ((Long) datas[col.getIndex()]).longValue());
                        break;
                    case 28:
                    case 29:
                    case 30:
                    case 40:
                        // Binary codes accept any WDObjet and write the bytes returned by its
                        // getDonneeBinaire.
                        hf.writeBinary(hfColumnHandle, ((WDObjet) datas[col.getIndex()]).getDonneeBinaire());
                        break;
                    case 37:
                        hf.writeBoolean(hfColumnHandle, ((Boolean) datas[col.getIndex()]).booleanValue());
                        break;
                    case 99:
                    case 100:
                        // Types non écrits
                        break;
                    default:
                        // Unlisted codes need a String or null in the slot; the cast fails on any
                        // other type.
                        hf.writeString(hfColumnHandle, (String) datas[col.getIndex()]);
                        break;
                }
            }
            catch (final IllegalArgumentException e)
            {
                // On reconnecte la rubrique puis on refait l'écriture
                col.rebind(hf, hfObjectHandle);
                // j-- with continue makes the loop write the same column again with the rebound
                // handle, the same retry as in buildRecord.
                j--;
                continue;

            }
        }
    }

    /**
     * Décode une chaîne masquée par un XOR cyclique.
     *
     * @param p_chrEntree Les caractères à décoder.
     * @return La chaîne décodée.
     */
    private static String decode(char[] p_chrEntree)
    {
        // Each character is XORed in place with a key value chosen by its index modulo 5. For a
        // seven-character input, indices 5 and 6 reuse the values of indices 0 and 1. The caller's
        // array is modified, then turned into a String.
        int c;
        final int eNbCar = p_chrEntree.length;
        for (int i = 0; eNbCar > i; i++)
        {
            switch (i % 5)
            {
                case 0:
                    c = 69;
                    break;
                case 1:
                    c = 8;
                    break;
                case 2:
                    c = 53;
                    break;
                case 3:
                    c = 44;
                    break;
                default:
                    c = 57;
                    break;
            }
            p_chrEntree[i] ^= c;
        }
        // intern returns the pooled String, so equal decoded entries share one instance.
        return (new String(p_chrEntree)).intern();
    }

    /**
     * Convertit une chaîne en tableau de caractères pour <code>decode(char[])</code>.
     *
     * @param p_strEntree La chaîne masquée.
     * @return Le tableau de caractères correspondant.
     */
    private static char[] toCharArray(String p_strEntree)
    {
        // A one-character input has its character XORed with 57 here before decode applies its own
        // mask at index 0. Longer inputs pass through as plain copies of their characters.
        final char[] chrTmp = p_strEntree.toCharArray();
        if (chrTmp.length == 1)
        {
            chrTmp[0] ^= 57;
        }
        return chrTmp;
    }

    @Override
    public int getError(final int errorCode) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Like most wrappers below, this passes the bridge's current session id first. An
            // UnsatisfiedLinkError, which the JVM raises when a native method cannot be linked, is
            // turned into the checked WDExceptionJNI with the text from buildErrorMessage.
            return hf.jniHErreur(getSessionId(), errorCode);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[3], e));
        }
    }

    @Override
    public int getModeAll(final int mode1,
            final int mode2) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Session-wide counterpart of getMode, which targets one object handle. The two report
            // failures under different entries, 77 here and 140 there.
            return hf.jniHModeTous(getSessionId(), mode1, mode2);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[77], e));
        }
    }

    @Override
    public int getMode(final long hfObjectHandle,
            final int mode1,
            final int mode2) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.jniHMode(getSessionId(), hfObjectHandle, mode1, mode2);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[140], e));
        }
    }

    @Override
    public int verifyIndex(final long hfObjectHandle,
            final long hfIndexHandle,
            final WDHF_Jauge jauge) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The gauge object is handed to the bridge along with both handles; this class never
            // reads it.
            return hf.jniHVerifieIndex(getSessionId(), hfObjectHandle, hfIndexHandle, jauge);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[118], e));
        }
    }

    @Override
    public int getReindexProgress(final long hfObjectHandle,
            final WDHF_Jauge jauge) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Same gauge hand-off as verifyIndex, but without an index handle.
            return hf.jniHReindexationEnCours(getSessionId(), hfObjectHandle, jauge);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[104], e));
        }
    }

    @Override
    public int sqlConnect(final String serverAlias,
            final String robEntry,
            final String databaseName,
            final String login,
            final String password,
            final String charset,
            final String option) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // All seven strings go through unchanged. Unlike createFile, this method does not turn
            // empty strings into null.
            return hf.jniSQLConnecte(getSessionId(), serverAlias, robEntry, databaseName, login, password, charset, option);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[11], e));
        }
    }

    @Override
    public long getRecordCount(final long hfIndexHandle,
            final int nbEnr) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The count comes straight from the bridge on each call; nothing is cached here.
            return hf.jniHNbEnr(getSessionId(), hfIndexHandle, nbEnr);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[94], e));
        }
    }

    @Override
    public long getFieldHandle(final long hfObjectHandle,
            final int fieldIndex,
            final boolean otherConnection) throws HFException,
            WDExceptionJNI
    {
        long hfFieldHandle;
        // Returns -1 when no columns are registered for the object handle. That same value is what
        // the code below treats as a handle needing a rebind.
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        if (cols != null)
        {
            // fieldIndex must lie within the registered array, or ArrayIndexOutOfBoundsException
            // is thrown.
            final HFColumn col = cols[fieldIndex];
            // With otherConnection true, the column is always rebound first, so the returned
            // handle comes from a fresh bind even when a cached one existed.
            if (otherConnection)
            {
                // On force la reconnexion de la rubrique
                col.rebind(hf, hfObjectHandle);
                hfFieldHandle = col.getHandle();
            }
            else
            {
                hfFieldHandle = col.getHandle();
            }
            // Handle invalide : on reconnecte la rubrique
            if (hfFieldHandle == -1)
            {
                // A handle still at -1 after the first step is rebound once more and the new
                // handle returned. Example: a column holding -1 with otherConnection false skips
                // the first rebind, gets -1 from getHandle, then takes this branch.
                col.rebind(hf, hfObjectHandle);
                hfFieldHandle = col.getHandle();
            }
        }
        else
        {
            hfFieldHandle = -1;
        }
        return hfFieldHandle;

    }

    @Override
    public long moveVirtualTable(final long hfObjectHandle,
            final long hfDestinationObjectHandle,
            final long hfFilterHandle,
            final int mode) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The bridge's long result is returned directly. The column cache is not changed for
            // either handle, so columns registered for the source stay under the source handle.
            return hf.tableVirtualMove(getSessionId(), hfObjectHandle, hfDestinationObjectHandle, hfFilterHandle, mode);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[52], e));
        }
    }

    @Override
    public long registerColumns(final String tableAndFields,
            final HFColumn[] cols) throws HFException,
            WDExceptionJNI
    {
        // Préparation de la table virtuelle HF
        final long hfObjectHandle = hf.getVirtualTableHandle(tableAndFields);
        // The handle from the bridge becomes the map key. Registering again for the same handle
        // replaces the earlier array without handing its column handles back to the bridge.
        columnsByHandle.put(new Long(hfObjectHandle), cols);

        return hfObjectHandle;
    }

    @Override
    public WDChaine buildKeyValue(final long ndx,
            final long rec,
            final String[] columnsNames) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The raw key returned by the bridge is wrapped in a WDChaine; ndx and rec pass
            // through as given.
            return new WDChaine(hf.jniHConstruitValCle(getSessionId(), ndx, rec, columnsNames));
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[110], e));
        }
    }

    @Override
    public HFRecord modifyRecord(final HFRecord rec,
            final int colNumber,
            final long hfObjectHandle,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        // Returns null without calling the bridge when the record is null or has no values.
        // Otherwise the values are written first and the modification runs after.
        if (rec == null)
        {
            return null;
        }
        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        // Only an UnsatisfiedLinkError is caught around getValues, and it is rethrown unchanged.
        try
        {
            oValues = rec.getValues();
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return null;
        }

        // The object handle needs registered columns; with a null array, the cols[colNumber]
        // access below throws NullPointerException.
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));

        HFColumn col;
        boolean status;
        Object datas[];

        // Values reach the bridge column by column before jniHModifie, so the modification sees
        // this record's data. writeRecordValues also binds each column it writes, and
        // readColumnValue relies on that because it uses getHandle without binding.
        writeRecordValues(hfObjectHandle, rec, cols);

        try
        {
            status = hf.jniHModifie(getSessionId(), hfObjectHandle, opt);
            // The caller's record object is reused: its result becomes the modification status,
            // and its values are replaced by a one-element array holding only column colNumber as
            // read back. Example: with colNumber 2, the full values array becomes a single slot
            // holding column 2's value.
            col = cols[colNumber];
            // A null entry at colNumber makes the method return null, even though the modification
            // has already run.
            if (col != null)
            {
                datas = new Object[1];
                datas[0] = readColumnValue(hfObjectHandle, col);

                rec.setResult(status);
                rec.setValues(datas);
                return rec;
            }
        }
        catch (final UnsatisfiedLinkError e)
        {
            // An UnsatisfiedLinkError from anything in the try, including the read-back, is
            // reported under entry 5.
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[5], e));
        }
        return null;
    }

    @Override
    public HFRecord modifyRecord(final HFRecord rec,
            final int colNumber,
            final long ndx,
            final long rub,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        if (rec == null)
        {
            return null;
        }
        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        try
        {
            oValues = rec.getValues();
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return null;
        }

        // Same flow as the overload above, but ndx is both the map key and the handle written
        // through.
        final HFColumn[] cols = columnsByHandle.get(new Long(ndx));

        HFColumn col;
        boolean status;
        Object datas[];

        writeRecordValues(ndx, rec, cols);

        try
        {
            // The extra rub argument goes to the three-argument jniHModifie; the read-back and
            // record reuse match the overload above.
            status = hf.jniHModifie(getSessionId(), ndx, rub, opt);
            col = cols[colNumber];
            if (col != null)
            {
                datas = new Object[1];
                datas[0] = readColumnValue(ndx, col);

                rec.setResult(status);
                rec.setValues(datas);
                return rec;
            }
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[5], e));
        }
        return null;
    }

    @Override
    public HFRecord seekFirstOrLast(final boolean readFirst,
            final long hfObjectHandle,
            final int fieldIndex,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        // The handle's columns must already be registered, otherwise cols is null. The column at
        // fieldIndex is bound first because its handle is passed to the jni read.
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (readFirst)
        {
            // These seek calls are not wrapped in a try, so an UnsatisfiedLinkError from the
            // bridge propagates unconverted, unlike in the wrappers.
            recordIsInside = hf.jniHLitPremier(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        else
        {
            recordIsInside = hf.jniHLitDernier(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        // buildValues is true, so every registered column is read at the new position, and the jni
        // return value becomes the record's result.
        return buildRecord(hfObjectHandle, cols, true, recordIsInside);
    }

    @Override
    public HFRecord seekByOffset(final boolean readNext,
            final long hfObjectHandle,
            final int fieldIndex,
            final long indexCount,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (readNext)
        {
            // indexCount passes unchanged to whichever call the boolean picks, jniHAvance or
            // jniHRecule.
            recordIsInside = hf.jniHAvance(getSessionId(), hfObjectHandle, hfColumnHandle, indexCount, readMode);
        }
        else
        {
            recordIsInside = hf.jniHRecule(getSessionId(), hfObjectHandle, hfColumnHandle, indexCount, readMode);
        }
        return buildRecord(hfObjectHandle, cols, true, recordIsInside);
    }

    @Override
    public HFRecord seekByString(final boolean readFirst,
            final long hfObjectHandle,
            final int fieldIndex,
            final String fKey,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (readFirst)
        {
            // fKey goes to the search as a string. seekByBinary differs only in the key type and
            // the jni calls it picks.
            recordIsInside = hf.jniHLitRecherchePremier(getSessionId(), hfObjectHandle, hfColumnHandle, fKey, readMode);
        }
        else
        {
            recordIsInside = hf.jniHLitRechercheDernier(getSessionId(), hfObjectHandle, hfColumnHandle, fKey, readMode);
        }
        return buildRecord(hfObjectHandle, cols, true, recordIsInside);
    }

    @Override
    public HFRecord seekByBinary(final boolean readFirst,
            final long hfObjectHandle,
            final int fieldIndex,
            final byte[] binaryKey,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (readFirst)
        {
            // Search on first binary key
            recordIsInside = hf.jniHLitRecherchePremierBin(getSessionId(), hfObjectHandle, hfColumnHandle, binaryKey, readMode);
        }
        else
        {
            // Search on last binary key
            recordIsInside = hf.jniHLitRechercheDernierBin(getSessionId(), hfObjectHandle, hfColumnHandle, binaryKey, readMode);
        }
        // Values are loaded here, unlike searchByBinary, which passes false for the same kind of
        // binary key.
        return buildRecord(hfObjectHandle, cols, true, recordIsInside);
    }

    /**
     * Lit la valeur d'une colonne en tenant compte de son type.
     *
     * @param hfObjectHandle Handle de la table virtuelle.
     * @param col            Colonne concernée.
     */
    public Object readColumnValue(final long hfObjectHandle,
            final HFColumn col) throws HFException,
            WDExceptionJNI
    {
        // An IllegalArgumentException from any read, including a NumberFormatException from
        // BigDecimal parsing, triggers a rebind and a recursive call. Each failing attempt adds
        // one stack frame.
        try
        {
            // Uses the column's cached handle without binding, so the column must already be
            // bound, as writeRecordValues leaves it. The codes map to the same boxed types as in
            // buildRecord.
            switch (col.getType())
            {
                case 3:
                case 9:
                    return new Short(hf.readShort(col.getHandle()));

                case 4:
                case 36:
                    return new Byte(hf.readByte(col.getHandle()));

                case 5:
                case 26:
                case 38:
                    return new Integer(hf.readInt(col.getHandle()));

                case 6:
                    return new Float(hf.readFloat(col.getHandle()));

                case 7:
                case 41:
                    return new Double(hf.readDouble(col.getHandle()));

                case 17:
                    return new BigDecimal(hf.readString(col.getHandle()));

                case 24:
                case 25:
                case 27:
                    return new Long(hf.readLong(col.getHandle()));

                case 28:
                case 29:
                case 30:
                case 40:
                    return new WDChaine(hf.readBinary(col.getHandle()));

                case 37:
                    return new Boolean(hf.readBoolean(col.getHandle()));

                // Codes 99 and 100 yield null, matching the empty slot buildRecord leaves for
                // them.
                case 99:
                case 100:
                    // Valeur ne pouvant pas être récupérée
                    return null;

                default:
                    return hf.readString(col.getHandle());
            }
        }
        catch (final IllegalArgumentException e)
        {
            // On reconnecte la rubrique :
            col.rebind(hf, hfObjectHandle);
            // Et on refait l'action avec la rubrique mise à jour
            return readColumnValue(hfObjectHandle, col);
        }
    }

    @Override
    public String getTableColumn(final int queryHandle,
            final String columnName,
            final boolean allParam) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The query handle is an int here, unlike the long handles of the other wrappers.
            return hf.jniSQLColonneTable(getSessionId(), queryHandle, columnName, allParam);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[44], e));
        }
    }

    @Override
    public String getDebugInfo(final long hfObjectHandle,
            final int unit,
            final String option) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // unit and option pass through unchanged, and the text comes straight from the bridge.
            return hf.jniHDbg(getSessionId(), hfObjectHandle, unit, option);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[60], e));
        }

    }

    @Override
    public String getFilterResult(final long hfProcedureHandle,
            final long hfObjectHandle,
            final String columnName,
            final String path,
            final String resultFileName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The five getFilterResult overloads differ only in which arguments are String or
            // byte[]. Each calls its own jni entry and reports under its own message entry: 142
            // here for the all-string form.
            return hf.jniHFiltreStringString(getSessionId(), hfProcedureHandle, hfObjectHandle, columnName, path, resultFileName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[142], e));
        }
    }

    @Override
    public String getFilterResult(final long hfProcedureHandle,
            final long hfObjectHandle,
            final String path,
            final byte[] pattern,
            final String resultFileName) throws HFException,
            WDExceptionJNI
    {

        try
        {
            // Path as a String followed by pattern as bytes. The overload below takes the same two
            // kinds in the opposite order, and Java picks between them by argument types.
            return hf.jniHFiltreStringBin(getSessionId(), hfProcedureHandle, hfObjectHandle, path, pattern, resultFileName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[22], e));
        }
    }

    @Override
    public String getFilterResult(final long hfProcedureHandle,
            final long hfObjectHandle,
            final byte[] binaryKey) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Binary-key form with no path or result file name; failures are reported under entry
            // 7.
            return hf.jniHFiltreCommenceParBin(getSessionId(), hfProcedureHandle, hfObjectHandle, binaryKey);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[7], e));
        }
    }

    @Override
    public String getFilterResult(final long hfProcedureHandle,
            final long hfObjectHandle,
            final byte[] pattern,
            final String path,
            final String resultFileName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Pattern as bytes followed by path as a String, routed to jniHFiltreBinString.
            return hf.jniHFiltreBinString(getSessionId(), hfProcedureHandle, hfObjectHandle, pattern, path, resultFileName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[37], e));
        }
    }

    @Override
    public String getFilterResult(final long hfProcedureHandle,
            final long hfObjectHandle,
            final byte[] pattern,
            final byte[] path,
            final String resultFileName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Both pattern and path as bytes; only the result file name stays a string.
            return hf.jniHFiltreBinBin(getSessionId(), hfProcedureHandle, hfObjectHandle, pattern, path, resultFileName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[63], e));
        }
    }

    @Override
    public String getListField(final long hfObjectHandle,
            final String columnName,
            final String result,
            final int flag) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // All four arguments pass through; the returned text comes straight from the bridge.
            return hf.jniHListeRubrique(getSessionId(), hfObjectHandle, columnName, result, flag);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[23], e));
        }
    }

    @Override
    public String getSqlColumn(final String c,
            final int p) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Looks a column up by string and int position; getSqlColumnByName is the
            // name-and-flag variant reported under a different entry.
            return hf.jniSQLCol(getSessionId(), c, p);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[14], e));
        }
    }

    @Override
    public String getSqlColumnByName(final String name,
            final boolean p) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.jniSQLColonne(getSessionId(), name, p);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[61], e));
        }
    }

    @Override
    public String getSqlTables(final boolean error,
            final boolean allParam) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Both flags pass unchanged to the bridge.
            return hf.jniSQLListeTables(getSessionId(), error, allParam);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[70], e));
        }
    }

    @Override
    public void setVariable(final int position,
            final WDObjet variable) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Stores a WDObjet at a numbered position on the bridge side; getVariable reads a
            // position back.
            hf.jniSetVariableHF(getSessionId(), position, variable);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[30], e));
        }
    }

    @Override
    public void sqlLast(final String name) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Cursor moves sqlFirst, sqlNext, sqlPrevious and this one return nothing, while
            // sqlAdvance returns an int.
            hf.jniSQLDernier(getSessionId(), name);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[143], e));
        }
    }

    @Override
    public void sqlModify(final String t,
            final int row,
            final String libelle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The row number and label go through with the cursor name t unchanged.
            hf.jniSQLModifie(getSessionId(), t, row, libelle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[132], e));
        }
    }

    @Override
    public boolean isFatalError() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // One of several session-wide error queries, along with hasDuplicateError,
            // hasPasswordError, hasIntegrityError and hasLockError, each a single jni call.
            return hf.jniIsErreurFatale(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[90], e));
        }
    }

    @Override
    public boolean isTransactionOnConnection(final int allProject,
            final String liste) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // allProject is passed as an int flag, together with the list string.
            return hf.jniSQLTransactionSurConnexion(getSessionId(), allProject, liste);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[27], e));
        }
    }

    @Override
    public boolean modifyAllStructures(final int allProject,
            final String newCompressed,
            final String rubList) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Session-wide form of modifyStructure, which adds a file handle before the same three
            // arguments.
            return hf.jniHModifieStructureTous(getSessionId(), allProject, newCompressed, rubList);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[40], e));
        }
    }

    @Override
    public boolean canGiveRecordCount(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {

        try
        {
            // Pairs with getRecordCountWhileFilling(long): both query the bridge under the same
            // session id, and this call reports failures under entry 45.
            return hf.isCanGiveNbEnrWhileFilling(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[45], e));
        }
    }

    @Override
    public boolean getReindexDone(final long hfObjectHandle,
            final int index,
            final WDHF_Jauge jauge,
            final int mode) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Index, gauge and mode pass through with the object handle; the bridge's boolean is
            // returned as is.
            return hf.jniHReindexe(getSessionId(), hfObjectHandle, index, jauge, mode);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[112], e));
        }
    }

    @Override
    public boolean modifyStructure(final long f,
            final int allProject,
            final String newCompressed,
            final String rubList) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Same call as modifyAllStructures, plus the file handle f.
            return hf.jniHModifieStructure(getSessionId(), f, allProject, newCompressed, rubList);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[111], e));
        }
    }

    @Override
    public boolean executeQuery(final long hfIndexHandle,
            final int allProject,
            final String[] query) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Passes 0 as the second handle to jniHExecuteRequete. The overload below supplies
            // both handles and shares entry 74 with this one.
            return hf.jniHExecuteRequete(getSessionId(), hfIndexHandle, 0, allProject, query);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[74], e));
        }
    }

    @Override
    public boolean cancelSearch(final long f,
            final long rub) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Both handles go through in the order given.
            return hf.jniHAnnuleRecherche(getSessionId(), f, rub);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[106], e));
        }
    }

    @Override
    public boolean changeKey(final long hfDestinationObjectHandle,
            final long hfIndexHandle,
            final int key) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The destination handle comes first, then the index handle and key number.
            return hf.jniHChangeCle(getSessionId(), hfDestinationObjectHandle, hfIndexHandle, key);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[34], e));
        }
    }

    @Override
    public boolean executeSqlQuery(final long hfProcedureHandle,
            final long hfIndexHandle,
            final int allProject,
            final String query) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Four-argument form of jniHExecuteRequeteSQL. The three-argument executeSqlQuery
            // passes 0 in the index handle slot and shares entry 38.
            return hf.jniHExecuteRequeteSQL(getSessionId(), hfProcedureHandle, hfIndexHandle, allProject, query);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[38], e));
        }
    }

    @Override
    public boolean executeQuery(final long hfProcedureHandle,
            final long hfIndexHandle,
            final int allProject,
            final String[] query) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Caller supplies both handles here, where the other executeQuery fills the second
            // with 0.
            return hf.jniHExecuteRequete(getSessionId(), hfProcedureHandle, hfIndexHandle, allProject, query);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[74], e));
        }
    }

    @Override
    public boolean attachMemo(final long ndx,
            final long rec,
            final String c,
            final int f,
            final String memoPath) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // All five arguments go through in declaration order.
            return hf.jniHAttacheMemo(getSessionId(), ndx, rec, c, f, memoPath);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[73], e));
        }
    }

    @Override
    public boolean deleteDirectory(final long f,
            final String s) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's boolean without further checks.
            return hf.jniHSupprimeRepertoire(getSessionId(), f, s);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[24], e));
        }
    }

    @Override
    public boolean openFile(final long hfObjectHandle,
            final String fileHyperPath,
            final int usage) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The file path and usage flag pass through with the object handle.
            return hf.jniHOuvre(getSessionId(), hfObjectHandle, fileHyperPath, usage);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[134], e));
        }
    }

    @Override
    public boolean copyFile(final long hfSourceObjectHandle,
            final String sourceFileHyperPath,
            final long hfDestinationObjectHandle,
            final String destinationFileHyperPath,
            final int add,
            final String sourceFileRootPath,
            final String destinationFileRootPath) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The seven arguments go through in declaration order, the source path and handle
            // before the destination pair, then the flag and the two root paths.
            return hf.jniHCopieFichier(getSessionId(), hfSourceObjectHandle, sourceFileHyperPath, hfDestinationObjectHandle, destinationFileHyperPath, add, sourceFileRootPath, destinationFileRootPath);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[87], e));
        }
    }

    @Override
    public boolean createFile(final long hfFileHandle,
            final String fileName,
            final String fileRootPath,
            final String label,
            final int add) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // An empty root path becomes null before the jni call; a null one stays null. Example:
            // fileRootPath "" and label "x" reach the bridge as null and "x".
            String lFileRootPath = fileRootPath;
            if (fileRootPath != null && fileRootPath.equals(""))
            {
                lFileRootPath = null;
            }
            // The label gets the same empty-to-null rule as the root path; fileName is passed as
            // given.
            String lLabel = label;
            if (label != null && label.equals(""))
            {
                lLabel = null;
            }

            return hf.jniHCreation(getSessionId(), hfFileHandle, fileName, lFileRootPath, lLabel, add);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[68], e));
        }
    }

    @Override
    public boolean openNewConnection(final long hfObjectHandle,
            final String driver,
            final String serverAlias,
            final String databaseName,
            final String login,
            final String password,
            final int option,
            final String charSet,
            final int usage) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // All ten arguments pass through. Failures share entry 91 with openConnection.
            return hf.jniHOuvreNouvelleConnexion(getSessionId(), hfObjectHandle, driver, serverAlias, databaseName, login, password, option, charSet, usage);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[91], e));
        }
    }

    @Override
    public boolean manageTransaction(final long hfObjectHandle,
            final boolean startTransaction) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // startTransaction is passed as given; manageAllTransactions is the session-wide form.
            return hf.jniHGereTransaction(getSessionId(), hfObjectHandle, startTransaction);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[107], e));
        }
    }

    @Override
    public boolean modifyRecord(final HFRecord rec,
            final long hfObjectHandle,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        // Returns false without calling the bridge when the record or its values are null. Unlike
        // the HFRecord-returning overloads, rec is never changed here.
        boolean hfReturn = false;
        if (rec == null)
        {
            return hfReturn;
        }
        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        try
        {
            oValues = rec.getValues();
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return hfReturn;
        }

        // The handle must have registered columns for writeRecordValues to bind and write each
        // value.
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));

        writeRecordValues(hfObjectHandle, rec, cols);

        try
        {
            hfReturn = hf.jniHModifie(getSessionId(), hfObjectHandle, opt);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[5], e));
        }
        return hfReturn;
    }

    @Override
    public boolean modifyRecord(final HFRecord rec,
            final long ndx,
            final long rub,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        boolean hfReturn = false;
        if (rec == null)
        {
            return hfReturn;
        }
        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        try
        {
            oValues = rec.getValues();
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return hfReturn;
        }

        // ndx is the map key and the written handle; rub is passed only to the three-argument
        // jniHModifie.
        final HFColumn[] cols = columnsByHandle.get(new Long(ndx));

        writeRecordValues(ndx, rec, cols);

        try
        {
            hfReturn = hf.jniHModifie(getSessionId(), ndx, rub, opt);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[5], e));
        }
        return hfReturn;
    }

    @Override
    public boolean substituteRepertoire(final String s,
            final String path) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Both strings go through unchanged; the bridge's boolean is returned.
            return hf.jniHSubstRep(getSessionId(), s, path);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[29], e));
        }
    }

    @Override
    public boolean openAnalysis(final String analysisFileName,
            final String odbcConnection,
            final String nickname,
            final String login,
            final String password) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Five-argument form. The two-argument openAnalysis reaches the same jni call with
            // nulls in the last three positions and shares entry 78.
            return hf.jniHOuvreAnalyse(getSessionId(), analysisFileName, odbcConnection, nickname, login, password);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[78], e));
        }
    }

    @Override
    public boolean describeConnection(final String monitorAlias,
            final String driverType,
            final String serverName,
            final String databaseName,
            final String login,
            final String password,
            final int readMode,
            final String charSet,
            final int usage) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // All nine arguments pass through in declaration order.
            return hf.jniHDecritConnexion(getSessionId(), monitorAlias, driverType, serverName, databaseName, login, password, readMode, charSet, usage);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[120], e));
        }
    }

    @Override
    public boolean manageAllTransactions(final boolean transactionMOde) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Session-wide form of manageTransaction, without an object handle.
            return hf.jniHGereTransactionTous(getSessionId(), transactionMOde);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[56], e));
        }
    }

    @Override
    public byte[] declareExternalCs(final String linkFileName,
            final String externalFileName,
            final long serverId) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's byte array as is. declareExternal below is the variant that
            // takes a password instead of a server id.
            return hf.jniHDeclareExterneCS(getSessionId(), linkFileName, externalFileName, serverId);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[103], e));
        }
    }

    @Override
    public byte[] declareExternal(final String linkFileName,
            final String externalFileName,
            final String externalPassword) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Uses a separate jni entry and message entry from declareExternalCs.
            return hf.jniHDeclareExterneClassic(getSessionId(), linkFileName, externalFileName, externalPassword);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[79], e));
        }
    }

    @Override
    public WDObjet getVariable(final int position) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Reads the value stored at a position, as setVariable writes it.
            return hf.jniGetVariableHF(getSessionId(), position);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[18], e));
        }
    }

    @Override
    public HFRecord resetRecord(final long hfObjectHandle,
            final int fieldIndex) throws HFException,
            WDExceptionJNI
    {
        // Same bind-then-move pattern as the seek methods, with jniHRaz as the move and all values
        // loaded afterwards. The handle must have registered columns.
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn hfColumn = cols[fieldIndex];
        final long hfColumnHandle = hfColumn.bind(hf, hfObjectHandle);
        final boolean property = hf.jniHRaz(getSessionId(), hfObjectHandle, hfColumnHandle);

        return buildRecord(hfObjectHandle, cols, true, property);
    }

    @Override
    public HFRecord returnToPosition(final long hfObjectHandle,
            final int position,
            final int option) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        // No column is bound before the jni call. buildRecord binds each column as it loads values
        // at the returned position.
        return buildRecord(hfObjectHandle, cols, true, hf.jniHRetourPosition(getSessionId(), hfObjectHandle, position, option));
    }

    @Override
    public HFRecord addRecord(final HFRecord rec,
            final int colNumber,
            final long ndx,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        // Same flow as the HFRecord-returning modifyRecord: it returns null on a null record or
        // values, writes values, then reuses rec.
        if (rec == null)
        {
            return null;
        }
        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        try
        {
            oValues = rec.getValues();
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return null;
        }

        final HFColumn[] cols = columnsByHandle.get(new Long(ndx));

        HFColumn col;
        boolean status;
        Object datas[];

        writeRecordValues(ndx, rec, cols);

        try
        {
            // jniHAjoute runs after the values are written. The record then takes its status and a
            // single-slot values array holding column colNumber read back, and failures are
            // reported under entry 86.
            status = hf.jniHAjoute(getSessionId(), ndx, opt);
            col = cols[colNumber];
            if (col != null)
            {
                datas = new Object[1];
                datas[0] = readColumnValue(ndx, col);

                rec.setResult(status);
                rec.setValues(datas);
                return rec;
            }
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[86], e));
        }
        return null;

    }

    @Override
    public HFRecord seekNextOrPrevious(final boolean readNext,
            final long hfObjectHandle,
            final int fieldIndex,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);
        boolean recordIsInside;

        if (readNext)
        {
            recordIsInside = hf.jniHSuivant(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        else
        {
            recordIsInside = hf.jniHPrecedent(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        // buildValues is false, so only the found, outside and result flags are set and values
        // stay null. readNextOrPrevious is the variant that loads values.
        return buildRecord(hfObjectHandle, cols, false, recordIsInside);
    }

    @Override
    public HFRecord searchByString(final boolean searchFirst,
            final long hfObjectHandle,
            final int fieldIndex,
            final String value,
            final int searchMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (searchFirst)
        {
            recordIsInside = hf.jniHRecherchePremier(getSessionId(), hfObjectHandle, hfColumnHandle, value, searchMode);
        }
        else
        {
            recordIsInside = hf.jniHRechercheDernier(getSessionId(), hfObjectHandle, hfColumnHandle, value, searchMode);
        }
        // No values are loaded; callers needing them must follow with a read.
        return buildRecord(hfObjectHandle, cols, false, recordIsInside);

    }

    @Override
    public HFRecord searchByBinary(final boolean searchFirst,
            final long hfObjectHandle,
            final int fieldIndex,
            final byte[] value,
            final int searchMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (searchFirst)
        {
            // Search on first binary key
            recordIsInside = hf.jniHRecherchePremierBin(getSessionId(), hfObjectHandle, hfColumnHandle, value, searchMode);
        }
        else
        {
            // Search on last binary key
            recordIsInside = hf.jniHRechercheDernierBin(getSessionId(), hfObjectHandle, hfColumnHandle, value, searchMode);
        }
        // Flags only, like searchByString; the key is passed as raw bytes.
        return buildRecord(hfObjectHandle, cols, false, recordIsInside);
    }

    @Override
    public String getSqlBase() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The bridge's string is returned as is.
            return hf.jniSQLBase(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[76], e));
        }
    }

    @Override
    public String getColumnFilterString(final long hfObjectHandle,
            final long hfIndexHandle,
            final int propertyConstant) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Despite its name, this returns the string column property chosen by
            // propertyConstant. getFieldLongProperty is the long-valued counterpart.
            return hf.jniGetPropRubriqueString(getSessionId(), hfObjectHandle, hfIndexHandle, propertyConstant);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[100], e));
        }
    }

    @Override
    public String getIdenticalFilter(final long hfObjectHandle,
            final long hfIndexHandle,
            final byte[] binaryKey) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Binary-key form; the String-array overload of getIdenticalFilter uses a different
            // jni entry and message entry.
            return hf.jniHFiltreIdentiqueBin(getSessionId(), hfObjectHandle, hfIndexHandle, binaryKey);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[51], e));
        }
    }

    @Override
    public String getStartingWithFilter(final long hfObjectHandle,
            final long hfIndexHandle,
            final String[] sIndexKey) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The key parts go to the bridge as a String array, with both handles.
            return hf.jniHFiltreCommencePar(getSessionId(), hfObjectHandle, hfIndexHandle, sIndexKey);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[31], e));
        }
    }

    @Override
    public void releaseConnectionId(final long connectionHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // No value is returned; only a failure to link is reported.
            hf.jniLibererIdConnexion(getSessionId(), connectionHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[130], e));
        }
    }

    @Override
    public void setSqlInfo(final String columnInformation) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The column information string passes through unchanged.
            hf.jniSQLInfoGene(getSessionId(), columnInformation);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[59], e));
        }
    }

    @Override
    public void sqlFirst(final String t,
            final int row) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The cursor name and row number pass through unchanged.
            hf.jniSQLPremier(getSessionId(), t, row);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[96], e));
        }
    }

    @Override
    public boolean executeSqlQuery(final long hfObjectHandle,
            final int allProject,
            final String query) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.jniHExecuteRequeteSQL(getSessionId(), hfObjectHandle, 0, allProject, query);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[38], e));
        }
    }

    @Override
    public boolean releaseTransactionRecord(final long f,
            final long p) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Shares entry 15 with releaseTransaction, which takes only the file handle.
            return hf.jniHTransactionLibereEnreg(getSessionId(), f, p);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[15], e));
        }
    }

    @Override
    public boolean setAlias(final long hfObjectHandle,
            final String alias) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // cancelAlias and hasAliases are the related calls; each is a single jni call.
            return hf.jniHAlias(getSessionId(), hfObjectHandle, alias);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[50], e));
        }
    }

    @Override
    public boolean deleteFile(final long hfObjectHandle,
            final String comboName,
            final int dlb) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The object handle, name and flag go through in that order.
            return hf.jniHSupprimeFichier(getSessionId(), hfObjectHandle, comboName, dlb);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[93], e));
        }
    }

    @Override
    public boolean createFileIfMissing(final long hfFileHandle,
            final String newRepertoire,
            final String defaultRepertoire,
            final String fileName,
            final int add) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // An empty default directory becomes null, while newRepertoire passes through even
            // when empty.
            String lDefaultRepertoire = defaultRepertoire;
            if (defaultRepertoire != null && defaultRepertoire.equals(""))
            {
                lDefaultRepertoire = null;
            }
            // fileName follows the same empty-to-null rule. Example: ("dir", "", "f") reaches the
            // bridge as ("dir", null, "f").
            String lFileName = fileName;
            if (fileName != null && fileName.equals(""))
            {
                lFileName = null;
            }
            return hf.jniHCreationSiInexistant(getSessionId(), hfFileHandle, newRepertoire, lDefaultRepertoire, lFileName, add);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[41], e));
        }
    }

    @Override
    public boolean addRecord(final HFRecord rec,
            final long hfObjectHandle,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        // Returns false without calling the bridge on a null record or values. Otherwise it writes
        // the values and returns jniHAjoute's status, leaving rec unchanged.
        boolean hfReturn = false;
        if (rec == null)
        {
            return hfReturn;
        }
        // S'il n'y a pas de valeur (tableau) on a rien à repositionner
        final Object oValues[];
        try
        {
            oValues = rec.getValues();
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw e;
        }
        if (oValues == null)
        {
            return hfReturn;
        }

        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));

        writeRecordValues(hfObjectHandle, rec, cols);

        try
        {
            // The values were written just above, so the addition sees them.
            hfReturn = hf.jniHAjoute(getSessionId(), hfObjectHandle, opt);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[86], e));
        }
        return hfReturn;
    }

    @Override
    public boolean beginTransaction(final String hfProcedureName,
            final String xmlData) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Opens the transaction under the given name with the XML data. endTransaction,
            // cancelTransaction and isTransactionInterrupted cover the rest of its life.
            return hf.jniHTransactionDebut(getSessionId(), hfProcedureName, xmlData);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[28], e));
        }
    }

    @Override
    public int verifyStructure(final long hfProcedureHandle,
            final int unlockFlag) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // -1 as the handle selects the session-wide call that takes no handle. Any other
            // value, including 0, goes to the single-handle call.
            if (hfProcedureHandle == -1)
            {
                return hf.jniHVerifieStrutureTous(getSessionId(), unlockFlag);
            }
            else
            {
                return hf.jniHVerifieStruture(getSessionId(), hfProcedureHandle, unlockFlag);
            }
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[95], e));
        }
    }

    @Override
    public long getFieldId(final long hfFileHandle,
            final String fieldName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's long id for a field name in the given file.
            return hf.jniGetIdRubriqueHF(getSessionId(), hfFileHandle, fieldName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[128], e));
        }
    }

    @Override
    public HFRecord seekFirstOrLastRecord(final boolean readFirst,
            final long hfObjectHandle,
            final int fieldIndex,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (readFirst)
        {
            // Uses jniHPremier and jniHDernier and loads no values, whereas seekFirstOrLast uses
            // jniHLitPremier and jniHLitDernier and loads every column.
            recordIsInside = hf.jniHPremier(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        else
        {
            recordIsInside = hf.jniHDernier(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        return buildRecord(hfObjectHandle, cols, false, recordIsInside);
    }

    @Override
    public String getErrorInfo(final int info) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The info selector is passed as given.
            return hf.jniHErreurInfo(getSessionId(), info);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[48], e));
        }
    }

    @Override
    public String getTransactionList(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The list text comes straight from the bridge for the given handle.
            return hf.jniHTransactionListe(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[35], e));
        }
    }

    @Override
    public String getIdenticalFilter(final long hfObjectHandle,
            final long hfIndexHandle,
            final String[] identicalKey) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // String-array key form, reported under entry 75.
            return hf.jniHFiltreIdentique(getSessionId(), hfObjectHandle, hfIndexHandle, identicalKey);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[75], e));
        }
    }

    @Override
    public String readSqlColumn(final String queryHandle,
            final int position) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // readMemoText and readMemo take the same query name and position; this one returns
            // the column as a string.
            return hf.jniSQLLitCol(getSessionId(), queryHandle, position);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[17], e));
        }
    }

    @Override
    public void setNullValue(final long hfIndexHandle,
            final long hfFieldHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // isNull reads back the flag that this call sets, for the same pair of handles.
            hf.jniSetValeurNull(getSessionId(), hfIndexHandle, hfFieldHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[67], e));
        }
    }

    @Override
    public boolean scratchRecord(final long hfObjectHandle,
            final long p,
            final int dlb) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The three arguments go through unchanged.
            return hf.jniHRaye(getSessionId(), hfObjectHandle, p, dlb);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[62], e));
        }
    }

    @Override
    public boolean passSql(final String queryHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Passes null as the XML schema. The two-argument passSql supplies one, and both share
            // entry 20.
            return hf.jniHPasseSQL(getSessionId(), queryHandle, null);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[20], e));
        }
    }

    @Override
    public boolean changeSqlRepertoire(final String newRepertoire,
            final String path) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // SQL-side variant of changeRepertoire, taking two strings and no handle.
            return hf.jniHChangeRepSQL(getSessionId(), newRepertoire, path);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[8], e));
        }
    }

    @Override
    public String[] getColumnTitles() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's array as is; getColumnCount and getRowCount give the sizes.
            return hf.jniSQLTitreCol(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[54], e));
        }
    }

    @Override
    public long getFieldLongProperty(final long hfObjectHandle,
            final long hfIndexHandle,
            final int propertyConstant) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Long-valued counterpart of getColumnFilterString, with the same arguments.
            return hf.jniGetPropRubriqueLong(getSessionId(), hfObjectHandle, hfIndexHandle, propertyConstant);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[9], e));
        }
    }

    @Override
    public HFRecord readNextOrPrevious(final boolean readNext,
            final long hfObjectHandle,
            final int fieldIndex,
            final int readMode) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        final HFColumn col = cols[fieldIndex];
        final long hfColumnHandle = col.bind(hf, hfObjectHandle);

        boolean recordIsInside;

        if (readNext)
        {
            // Loads all column values at the new position, unlike seekNextOrPrevious, which reads
            // only the flags.
            recordIsInside = hf.jniHLitSuivant(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        else
        {
            recordIsInside = hf.jniHLitPrecedent(getSessionId(), hfObjectHandle, hfColumnHandle, readMode);
        }
        return buildRecord(hfObjectHandle, cols, true, recordIsInside);
    }

    @Override
    public Object getObjectValue(final String fieldName,
            final String varName) throws HFException,
            WDExceptionJNI
    {
        // Goes straight to the bridge with no session id and no UnsatisfiedLinkError conversion.
        return hf.getValue(fieldName, varName);
    }

    @Override
    public String getFileProperty(final long hfObjectHandle,
            final int propertyConstant) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // getFileLongProperty is the long-valued counterpart; this one returns text.
            return hf.jniGetPropFichierString(getSessionId(), hfObjectHandle, propertyConstant);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[0], e));
        }
    }

    @Override
    public String getStringFilter(final long hfObjectHandle,
            final String resultFileName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // hfObjectHandle fills the first handle slot of jniHFiltreStringString, with 0 as the
            // second handle and null column name and path. Failures go under entry 125, not 142 as
            // in the matching getFilterResult overload.
            return hf.jniHFiltreStringString(getSessionId(), hfObjectHandle, 0, null, null, resultFileName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[125], e));
        }
    }

    @Override
    public String readMemoText(final String queryHandle,
            final int position) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Text form of readMemo; both take the query name and position.
            return hf.jniSQLLitMemoTexte(getSessionId(), queryHandle, position);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[53], e));
        }
    }

    @Override
    public void forceWrite(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            if (hfObjectHandle == -1)
            {
                // -1 selects the session-wide call without a handle, the same rule as in
                // verifyStructure.
                hf.jniHForceEcritureTous(getSessionId());
            }
            else
            {
                hf.jniHForceEcriture(getSessionId(), hfObjectHandle);
            }
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[1], e));
        }
    }

    @Override
    public boolean isRecoveryInProgress() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniSQLRecupEnCours(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[136], e));
        }
    }

    @Override
    public boolean releasePosition(final int p) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Frees a position number, such as one returned by savePosition.
            return hf.jniHLiberePosition(getSessionId(), p);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[114], e));
        }
    }

    @Override
    public boolean needsRecordParse(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.isNbEnrNeedParse(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[97], e));
        }
    }

    @Override
    public boolean isTransactionInterrupted(final String name) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.jniHTransactionInterrompue(getSessionId(), name);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[113], e));
        }

    }

    @Override
    public int savePosition(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The two-argument savePosition passes the caller's index handle. The one-argument
            // form passes 0 there and shares entry 21.
            return hf.jniHSauvePosition(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[21], e));
        }
    }

    @Override
    public HFSession copySession()
    {

        HFSessionImpl hfSession = null;
        try
        {
            // super.clone makes a field-by-field copy, so the copy first shares context and hf
            // with this session; the map and the bridge are replaced next.
            hfSession = (HFSessionImpl) super.clone();
            // The copy starts with no registered columns, so handles must be registered again on
            // it before its record methods can use them.
            hfSession.columnsByHandle = new HashMap<>();
            // On fait un clone de la session
            if (hf != null)
            {
                // When hf is null, the copy keeps the null it got from clone.
                hfSession.hf = (WDHF) hf.duplicate();
            }
        }
        catch (final HFException e)
        {
            // An HFException or WDExceptionJNI is passed to the shared error handlers and the
            // method returns null.
            WDErreurManager.handleError(e);
            hfSession = null;
        }
        catch (final WDExceptionJNI e)
        {
            WDHF_Manager.handleJNIError(e, this);
            hfSession = null;
        }
        catch (final CloneNotSupportedException e)
        {
            // If cloning is refused, the failure is logged under entry 108 and this same instance
            // is returned, so caller and result share one map and one bridge.
            DebugLog.logError(messageKeys[108], e);
            hfSession = this;
        }

        return hfSession;
    }

    @Override
    public void setSqlPosition(final String query,
            final int page) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Query name and page pass through unchanged.
            hf.jniSQLPositionne(getSessionId(), query, page);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[39], e));
        }
    }

    @Override
    public boolean sqlTransaction(final int connectionExpression) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The connection expression is passed as an int.
            return hf.jniSQLTransaction(getSessionId(), connectionExpression);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[49], e));
        }
    }

    @Override
    public boolean openConnection(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Shares entry 91 with openNewConnection.
            return hf.jniHOuvreConnexion(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[91], e));
        }
    }

    @Override
    public boolean lockFile(final long hfObjectHandle,
            final int dlb) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // unlockFile reverses this for the same handle.
            return hf.jniHBloqueFichier(getSessionId(), hfObjectHandle, dlb);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[69], e));
        }
    }

    @Override
    public boolean lockRecord(final long ndx,
            final long rec,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // unlockRecord takes the matching two handles without the option.
            return hf.jniHBloqueNumEnr(getSessionId(), ndx, rec, opt);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[65], e));
        }
    }

    @Override
    public boolean renameFile(final long hfObjectHandle,
            final String newFileName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The new name passes through unchanged.
            return hf.jniHChangeNom(getSessionId(), hfObjectHandle, newFileName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[133], e));
        }
    }

    @Override
    public boolean cancelAlias(final String hfObjectName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.jniHAnnuleAlias(getSessionId(), hfObjectName);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[116], e));
        }
    }

    @Override
    public boolean passRecord(final String recordName,
            final String xmlData) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The record name and XML data go through unchanged.
            return hf.jniHPasse(getSessionId(), recordName, xmlData);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[117], e));
        }
    }

    @Override
    public int execSql(final String queryName,
            final String hfRequestOptions) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's int result as is.
            return hf.jniSQLExec(getSessionId(), queryName, hfRequestOptions);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[115], e));
        }
    }

    @Override
    public long getFileLongProperty(final long hfObjectHandle,
            final int infoDLB) throws HFException,
            WDExceptionJNI
    {
        try
        {
            return hf.jniGetPropFichierLong(getSessionId(), hfObjectHandle, infoDLB);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[57], e));
        }
    }

    @Override
    public String getSqlError() throws HFException,
            WDExceptionJNI
    {
        try
        {
            final String trcErreur = hf.jniSQLErreur(getSessionId());
            // A null error text from the bridge is turned into an empty string, so callers never
            // get null here.
            return (trcErreur == null ? "" : trcErreur);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[6], e));
        }
    }

    @Override
    public String getMemoInfo(final long hfObjectHandle,
            final long hfFieldHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Both handles pass through; the text comes straight from the bridge.
            return hf.jniHInfoMemo(getSessionId(), hfObjectHandle, hfFieldHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[138], e));
        }
    }

    @Override
    public boolean releaseHandle(final long handle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Releases a bridge-side handle by value; the column cache is not touched.
            return hf.jniHLibere(getSessionId(), handle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[4], e));
        }
    }

    @Override
    public boolean writeRecord(final long p,
            final long f,
            final int dlb) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The three arguments go through in the order p, f, dlb.
            return hf.jniHEcrit(getSessionId(), p, f, dlb);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[84], e));
        }
    }

    @Override
    public boolean changeRepertoire(final long hfObjectHandle,
            final String newRepertoire) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Per-handle form; changeAllRepertoires takes only the new directory.
            return hf.jniHChangeRep(getSessionId(), hfObjectHandle, newRepertoire);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[43], e));
        }
    }

    @Override
    public boolean changeAllRepertoires(final String newRep) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Session-wide form of changeRepertoire.
            return hf.jniHChangeRepTous(getSessionId(), newRep);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[2], e));
        }
    }

    @Override
    public byte[] readMemo(final String queryHandle,
            final int position) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Binary form of readMemoText.
            return hf.jniSQLLitMemo(getSessionId(), queryHandle, position);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[71], e));
        }
    }

    @Override
    public int getColumnCount() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniSQLNbCol(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[10], e));
        }
    }

    @Override
    public String getLanguageDescription(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // getLanguage takes the same handles and calls a different jni entry.
            return hf.jniGetLangueDecrit(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[101], e));
        }
    }

    @Override
    public boolean closeConnection(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Counterpart of openConnection for the same handle.
            return hf.jniHFermeConnexion(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[92], e));
        }
    }

    @Override
    public boolean deleteRecord(final long rec,
            final long ndx,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // rec goes before ndx here, unlike lockRecord, where ndx comes first.
            return hf.jniHSupprime(getSessionId(), rec, ndx, opt);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[89], e));
        }
    }

    @Override
    public boolean passAll(final String xmlSchema) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the schema string is passed.
            return hf.jniHPasseTous(getSessionId(), xmlSchema);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[47], e));
        }
    }

    @Override
    public boolean openAnalysis(final String filename,
            final String xmlSchemaName) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Reaches the same jni call as the five-argument openAnalysis, with null for its last
            // three strings.
            return hf.jniHOuvreAnalyse(getSessionId(), filename, xmlSchemaName, null, null, null);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[78], e));
        }
    }

    @Override
    public int getCurrentPosition(final long hfObjectHandle,
            final long hfIndexHandle,
            final int fieldPosition) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // The field position is passed with both handles.
            return hf.jniHPositionCourante(getSessionId(), hfObjectHandle, hfIndexHandle, fieldPosition);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[72], e));
        }
    }

    @Override
    public long getHandle(final String name) throws HFException,
            WDExceptionJNI
    {
        // Same bridge call as registerColumns, but no columns are cached and no
        // UnsatisfiedLinkError is converted.
        return hf.getVirtualTableHandle(name);
    }

    @Override
    public String getRecordDate(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Both handles pass through; the text comes straight from the bridge.
            return hf.jniHDateEnreg(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[126], e));
        }
    }

    @Override
    public void releaseColumns(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        // Sécurité
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));
        // Returns quietly when nothing is registered, so a second call for the same handle, or one
        // for an unknown handle, does nothing.
        if (cols == null)
        {
            return;
        }

        final ArrayList<Long> colsId = new ArrayList<Long>(20);
        // Only bound column handles are collected and -1 entries are skipped. Example: handles 12,
        // -1 and 30 give the array {12, 30}.
        for (int i = 0; i < cols.length; i++)
        {
            final HFColumn col = cols[i];
            final long id = col.getHandle();
            if (id != -1)
            {
                colsId.add(new Long(id));
            }
        }
        // Libération des handles de colonne
        colsId.trimToSize();
        // The boxed ids are copied into a primitive long array, the form releaseColumnHandles
        // takes.
        final long[] tmpId = new long[colsId.size()];
        for (int i = 0; i < colsId.size(); i++)
        {
            tmpId[i] = ((Long) colsId.get(i)).longValue();
        }

        // The map entry is removed before the bridge calls, so if a release call throws, the
        // columns are already gone from the cache. Column handles are freed before the table
        // itself.
        columnsByHandle.remove(new Long(hfObjectHandle));
        hf.releaseColumnHandles(tmpId);
        // Libération de la table virtuelle HF
        hf.releaseVirtualTable(hfObjectHandle);

    }

    @Override
    public boolean isAvailable() throws HFException
    {
        // Always true; neither the bridge nor the context is checked.
        return true;
    }

    @Override
    public boolean passSql(final String queryHandle,
            final String xmlSchema) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Two-argument form, passing the caller's schema where the one-argument form passes
            // null.
            return hf.jniHPasseSQL(getSessionId(), queryHandle, xmlSchema);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[20], e));
        }
    }

    @Override
    public int getRecordCountWhileFilling(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Despite the shared method name, this overload returns jniHEtat's int, while the
            // one-argument overload returns getNbEnrWhileFilling's long.
            return hf.jniHEtat(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[124], e));
        }
    }

    @Override
    public long getRecordCountWhileFilling(final long p) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Reports under entry 26, separate from the two-handle overload's 124.
            return hf.getNbEnrWhileFilling(getSessionId(), p);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[26], e));
        }
    }

    @Override
    public HFRecord readRecord(final long rec,
            final long rub,
            final int opt) throws HFException,
            WDExceptionJNI
    {
        // rec is both the map key for the columns and the object handle for jniHLit and
        // buildRecord. No column is bound before the read.
        final HFColumn[] cols = columnsByHandle.get(new Long(rec));
        return buildRecord(rec, cols, true, hf.jniHLit(getSessionId(), rec, rub, opt));
    }

    @Override
    public String getSqlErrorMessage() throws HFException,
            WDExceptionJNI
    {
        try
        {
            final String trcErreur = hf.jniSQLMesErreur(getSessionId());
            // Same null-to-empty rule as getSqlError.
            return (trcErreur == null ? "" : trcErreur);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[32], e));
        }
    }

    @Override
    public void sqlNext(final String t) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the cursor name is passed.
            hf.jniSQLSuivant(getSessionId(), t);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[66], e));
        }
    }

    @Override
    public int getSqlInProgress() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's int state as is.
            return hf.jniSQLEnCours(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[109], e));
        }

    }

    @Override
    public int sqlAdvance(final String t) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Unlike sqlNext, returns the bridge's int result.
            return hf.jniSQLAvance(getSessionId(), t);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[119], e));
        }
    }

    @Override
    public String getLanguage(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Same handles as getLanguageDescription.
            return hf.jniGetLangue(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[58], e));
        }
    }

    @Override
    public boolean cancelDeclaration(final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {

        try
        {
            // The index handle passes through unchanged.
            return hf.jniHAnnuleDeclaration(getSessionId(), hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[99], e));
        }

    }

    @Override
    public long getRecordNumber(final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's long number for the given handle.
            return hf.jniHNumEnr(getSessionId(), hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[141], e));
        }
    }

    @Override
    public boolean hasDuplicateError() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniHErreurDoublon(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[98], e));
        }

    }

    @Override
    public boolean unlockRecord(final long rec,
            final long rub) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Reverses lockRecord for the same pair of handles.
            return hf.jniHDebloqueNumEnr(getSessionId(), rec, rub);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[139], e));
        }
    }

    @Override
    public boolean cancelTransaction(final String name) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Named counterpart of endTransaction, which takes no name.
            return hf.jniHTransactionAnnule(getSessionId(), name);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[131], e));
        }

    }

    @Override
    public String getPhysicalName(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's name string as is.
            return hf.jniGetNomPhysique(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[19], e));
        }
    }

    @Override
    public void sqlPrevious(final String t) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the cursor name is passed.
            hf.jniSQLPrecedent(getSessionId(), t);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[64], e));
        }
    }

    @Override
    public boolean endTransaction() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Takes no name, unlike beginTransaction and cancelTransaction.
            return hf.jniHTransactionFin(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[122], e));
        }
    }

    @Override
    public boolean changeConnection(final long hfDestinationObjectHandle,
            final long hfSourceObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Destination handle first, then source. Failures share entry 36 with
            // changeAllConnections.
            return hf.jniHChangeConnexion(getSessionId(), hfDestinationObjectHandle, hfSourceObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[36], e));
        }
    }

    @Override
    public long getConnectionId(final String name) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Looks up a connection id by name on the bridge.
            return hf.jniGetIdConnexionHF(getSessionId(), name);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[129], e));
        }
    }

    @Override
    public boolean hasPasswordError() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniHErreurMotDePasse(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[33], e));
        }
    }

    @Override
    public boolean isNull(final long hfObjectHandle,
            final long hfIndexHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Reads the flag setNullValue writes, for the same handles.
            return hf.jniIsNull(getSessionId(), hfObjectHandle, hfIndexHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[105], e));
        }
    }

    @Override
    public HFIndex[] getIndexes(final long hfObjectHandle) throws WDExceptionJNI,
            HFException
    {
        // The index array is cached under the object handle like registered columns; each HFIndex
        // is stored as an HFColumn, as the map's value type requires. It replaces any earlier
        // entry, and the same array is returned.
        final HFIndex[] cols = hf.getIndexes(hfObjectHandle);
        columnsByHandle.put(new Long(hfObjectHandle), cols);
        return cols;
    }

    @Override
    public long getSessionId()
    {
        // Read from the bridge on every call, so each instance, including a copy, reports its own
        // bridge's id. After releaseAll, hf is null and this throws NullPointerException.
        return hf.getSessionId();
    }

    @Override
    public void closeSql(final String cursor) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the cursor name is passed.
            hf.jniSQLFerme(getSessionId(), cursor);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[12], e));
        }
    }

    @Override
    public boolean activateFilter(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // deactivateFilter reverses this for the same handle.
            return hf.jniHActiveFiltre(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[16], e));
        }
    }

    @Override
    public boolean reconnect() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniHReconnecte(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[13], e));
        }
    }

    @Override
    public boolean deactivateFilter(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Counterpart of activateFilter.
            return hf.jniHDesactiveFiltre(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[82], e));
        }
    }

    @Override
    public HFRecord resetAllRecords(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        final HFColumn[] cols = columnsByHandle.get(new Long(hfObjectHandle));

        // The handle must have registered columns, since buildRecord loads every value after
        // jniHRazTous.
        return buildRecord(hfObjectHandle, cols, true, hf.jniHRazTous(getSessionId(), hfObjectHandle));
    }

    @Override
    public boolean hasAliases() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniHAliasTous(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[121], e));
        }
    }

    @Override
    public void releaseAll() throws HFException,
            WDExceptionJNI
    {
        // The release of cached handles and of the bridge runs inside one try whose catch ignores
        // IllegalArgumentException, so the context steps below still run after one. Any other
        // exception leaves the method before them.
        try
        {
            // Libération de toutes les colonnes de toutes les VT
            if (columnsByHandle.size() > 0)
            {
                // Toutes les id de table virtuelle.
                final ArrayList<Long> vtIds = new ArrayList<Long>(30);
                // Toutes les id de colonnes de toutes les VT
                final ArrayList<Long> colIds = new ArrayList<Long>(200);

                // Parcours des VT
                final Iterator<Long> iter = columnsByHandle.keySet().iterator();


                // Collects every registered table handle and, for each, every column handle other
                // than -1. With nothing registered, this block is skipped and only the bridge is
                // released.
                while (iter.hasNext())
                {
                    final Long id = iter.next();
                    // On ajoute l'id de la VT
                    vtIds.add(id);
                    // Maintenant on va ajouter les rubriques liées
                    final HFColumn[] cols = columnsByHandle.get(id);
                    for (int i = 0; i < cols.length; i++)
                    {
                        final HFColumn col = cols[i];
                        final long hfColumnHandle = col.getHandle();
                        if (hfColumnHandle != -1)
                        {
                            try
                            {
                                colIds.add(new Long(hfColumnHandle));
                            }
                            catch (final IllegalArgumentException e)
                            {
                                throw e;
                            }
                        }
                    }
                }

                // Handles des tables virtuelles
                vtIds.trimToSize();
                // Both lists are copied into primitive arrays in the map's iteration order.
                // Example: two tables with bound columns 4 and 5, and 9, yield a two-element table
                // array and a three-element column array.
                final long[] hfVirtualTableHandleLst = new long[vtIds.size()];

                try
                {
                    for (int i = 0; i < vtIds.size(); i++)
                    {
                        hfVirtualTableHandleLst[i] = ((Long) vtIds.get(i)).longValue();
                    }
                }
                catch (final IllegalArgumentException e)
                {
                    throw e;
                }
                // Handles des colonnes
                colIds.trimToSize();
                final long[] hfColumnHandleLst = new long[colIds.size()];

                try
                {
                    for (int i = 0; i < colIds.size(); i++)
                    {
                        hfColumnHandleLst[i] = ((Long) colIds.get(i)).longValue();
                    }
                }
                catch (final IllegalArgumentException e)
                {
                    throw e;
                }

                // Libération de tout en local
                columnsByHandle.clear();

                // Libération de toutes les tables virtuelles HF et de leurs rubriques
                hf.releaseColumnHandles(hfColumnHandleLst);
                // The local map is already cleared, and column handles are freed before the tables
                // they were registered under, the same order releaseColumns uses.
                hf.releaseVirtualTables(hfVirtualTableHandleLst);

            }

            // Libération de la session HF
            hf.release();

        }
        catch (final IllegalArgumentException e)
        {
            // Erreur ignorée : la libération du contexte se poursuit
        }

        // These steps run after the try, so they also run when an IllegalArgumentException was
        // ignored. With context and hf set to null, a later call that reaches either, including a
        // second releaseAll, throws NullPointerException.
        context.clear();
        context.unregister();
        context = null;
        hf = null;
    }

    @Override
    public boolean deleteAll(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {

        try
        {
            // The object handle passes through unchanged.
            return hf.jniHSupprimeTout(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[42], e));
        }
    }

    @Override
    public int getSqlRequest() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's int as is.
            return hf.jniSQLRequete(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[88], e));
        }

    }

    @Override
    public boolean isNewRecord(final long rec) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // rec is passed as a handle value.
            return hf.jniGetNouvelEnregistrement(getSessionId(), rec);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[46], e));
        }
    }

    /**
     * Nothing is read: the transient map and bridge keep their state, and context is not restored
     * from the stream.
     */
    @Override
    public void readExternal(final ObjectInput input) throws IOException,
            ClassNotFoundException
    {
        // Rien à faire
    }

    @Override
    public int getVersion(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's int for the given handle.
            return hf.jniHVersion(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[25], e));
        }
    }

    @Override
    public void disconnectSql() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            hf.jniSQLDeconnecte(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[55], e));
        }
    }

    @Override
    public int getSqlConnection() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Returns the bridge's int connection value.
            return hf.jniSQLConnexion(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[135], e));
        }
    }

    @Override
    public boolean unlockFile(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Counterpart of lockFile.
            return hf.jniHDebloqueFichier(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[85], e));
        }
    }

    @Override
    public int getRowCount() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Row count of the current SQL result, from the bridge.
            return hf.jniSQLNbLig(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[137], e));
        }
    }

    @Override
    public boolean releaseTransaction(final long f) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Shares entry 15 with releaseTransactionRecord.
            return hf.jniHTransactionLibere(getSessionId(), f);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[15], e));
        }
    }

    @Override
    public boolean isOutsideSql() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniSQLEnDehors(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[127], e));
        }
    }

    @Override
    public boolean changeAllConnections(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Shares entry 36 with changeConnection.
            return hf.jniHChangeConnexionTous(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[36], e));
        }
    }

    @Override
    public int savePosition(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Passes 0 as the index handle to the same jni call as the two-argument savePosition.
            return hf.jniHSauvePosition(getSessionId(), hfObjectHandle, 0);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[21], e));
        }
    }

    @Override
    public boolean hasIntegrityError() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniHErreurIntegrite(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[102], e));
        }
    }

    /**
     * Nothing is written, so no field of the session, including its context, is part of the
     * serialized form.
     */
    @Override
    public void writeExternal(final ObjectOutput output) throws IOException
    {
        // Rien à faire
    }

    @Override
    public boolean hasLockError() throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Only the session id is passed.
            return hf.jniHErreurBlocage(getSessionId());
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[83], e));
        }
    }

    @Override
    public boolean closeFile(final long hfObjectHandle) throws HFException,
            WDExceptionJNI
    {
        try
        {
            // Closes by object handle; closeConnection is the connection counterpart.
            return hf.jniHFerme(getSessionId(), hfObjectHandle);
        }
        catch (final UnsatisfiedLinkError e)
        {
            throw new WDExceptionJNI(buildErrorMessage(messageKeys[123], e));
        }
    }
}
