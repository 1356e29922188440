/*
 * Declares county-level school statistics queries, each returning a Map. They cover counts of
 * schools, pupils, classes, teachers and posts split by urban or rural setting, plus rates per
 * cycle and setting. Most take an idJudet. The two totals, getNumarScoliJudet and
 * getNumarEleviJudet, and getMinMaxUnitatiPerMediu take no argument.
 */
package ro.dalviro.bdne.server.dao.umpir;

import java.util.Map;

import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;

public interface StatisticiDAO
{
    /**
     * Only query that also narrows by an AnScolarDef school year.
     */
    Map getNrScoliUrbanRural_Judet(Long idJudet, AnScolarDef anscolar);

    Map getNrScoliJudet_Mediu(Long idJudet);

    Map getNumarScoliJudet();

    Map getNrEleviUrbanRural_Judet(Long idJudet);

    Map getNrEleviJudet_Mediu(Long idJudet);

    Map getNrEleviSexMediu_Judet(Long idJudet);

    Map getNumarEleviJudet();

    Map getRataAbsolviriiPerCicluPerMediu(Long idJudet);

    Map getRataPromovabilitatiiPerCicluPerMediu(Long idJudet);

    Map getRataAbandonPerCicluPerMediu(Long idJudet);

    Map getRataAllPerCicluPerMediu(Long idJudet);

    Map getNrClaseTipFormatiuneUrbanRural_Judet(Long idJudet);

    Map getNrClaseUrbanRural_Judet(Long idJudet);

    Map getNrProfesoriCalifUrbanRural_Judet(Long idJudet);

    Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(Long idJudet);

    Map getNrPosturiUrbanRural_Judet(Long idJudet);

    Map getMinMaxUnitatiPerMediu();

    Map getNrEleviPerCadru(Long idJudet);

    Map getNrEleviPeClasaMediu(Long idJudet);

    /**
     * Narrows by level and setting ids in addition to idJudet.
     */
    Map getPonderePeNivelSiMediu(Long idJudet, Long idNiv, Long idMediu);
}
