package ro.dalviro.bdne.bo;

/**
 * Interfata pentru clasa care implementeaza operari din cadrul importului date/nomenclatoare.
 * Clasa doar executa operatii si intoarce Maps cu rezultatele operatiilor.
 * Functiile getResult* sunt utilizate la comunicarea client/server pentru interfata grafica.
 */
public interface NewLocalClientImportBO extends NewImportBO, NewNomenclatoareImportBO
{
}
