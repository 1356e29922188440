package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.model.misc.CloneModel;

/**
 * Interfata pentru obiectul APL-ului care se ocupa cu crearea si setarea obiectului de tipul CloneVO.
 */

public interface CloneBO {
    /**
     * Clonare Unitate
     *
     * @param inVO contine valoarea lui idUnitate care va fi clonata si suprascrisa peste toate unitatile
     *             diferite de aceasta din arborele unitatilor.
     */
    List cloneUnitate(CloneModel inVO);
}
