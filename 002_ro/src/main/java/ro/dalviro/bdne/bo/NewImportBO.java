package ro.dalviro.bdne.bo;

/*
 * este comun pentru atat pentru LocalClientImport cat si pentru PartialImport
 *
 */
public interface NewImportBO extends NewDataImportBO
{
    /**
     * Two independent flags. Nothing here forces exactly one of them to be true.
     */
    boolean isNomenclatoareImport();
    boolean isImportDate();
}
