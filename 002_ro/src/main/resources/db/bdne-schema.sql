-- What the program's raw SQL needs in the central database beyond the tables of the Hibernate
-- mappings: database functions, the reporting procedure, the tables and sequences that only JDBC
-- code reads and writes, the audit schema's tables, and the first account. PostgreSQL 15 with orafce stands in for Oracle.
--
-- bin/db.sh schema runs it as the database owner right after SchemaExport has dropped and
-- recreated the mapped tables, so it can run any number of times: routines are replaced, the
-- tables and sequences below are dropped and created again (emptied, as SchemaExport empties the
-- mapped tables they refer to), rows are inserted only when absent.
--
-- Ids stay bigint as in the mapped tables; NUMBER(1) flags are numeric(1,0) holding 0/1; values
-- that the code sums, divides or reads as BigDecimal are numeric. The tables below carry no
-- foreign key to a mapped table: SchemaExport drops a mapped table without CASCADE, so such a key
-- would keep the next SchemaExport from dropping and recreating that table.

begin;

set local client_min_messages = warning;

-- ==================================================================== functions (schema bdneweb)
-- Each takes one id, as Oracle NUMBER, and reads the current state of the rows. Table names are
-- qualified so that the functions do not depend on the caller's search_path.

-- The locality of a unit's current address (the newest address row without pana_la), or its
-- superior locality when it has one: the body of CriteriaBuilderUnitate.numeLocalitateSuperioaraSQL.
-- Callers: formula numeLocalitateSuperioara of UnitateInvatamant(Core), UmpirUnitateInvatamantCore,
-- ReplicUnitateInvatamant; CriteriaBuilderUnitate's filter and order column.
create or replace function bdneweb.localitate_superioara(p_id_unitate_invatamant numeric)
returns varchar language sql stable as $$
    select case when nl1.id_localitate_superioara is null then nl1.denumire else nl2.denumire end
      from bdneweb.adresa_unitate au
      left join bdneweb.nom_localitate nl1 on nl1.id_localitate = au.id_localitate
      left join bdneweb.nom_localitate nl2 on nl1.id_localitate_superioara = nl2.id_localitate
     where au.id_adresa_unitate = (select max(au2.id_adresa_unitate)
                                     from bdneweb.adresa_unitate au2
                                    where au2.id_unitate_invatamant = p_id_unitate_invatamant
                                      and au2.pana_la is null)
$$;

-- The name of the locality of the unit's current address. Callers: formula numeLocalitate (same
-- mappings), CriteriaBuilderUnitate.
create or replace function bdneweb.localitate_unitate(p_id_unitate_invatamant numeric)
returns varchar language sql stable as $$
    select nl.denumire
      from bdneweb.adresa_unitate au
      join bdneweb.nom_localitate nl on nl.id_localitate = au.id_localitate
     where au.id_adresa_unitate = (select max(au2.id_adresa_unitate)
                                     from bdneweb.adresa_unitate au2
                                    where au2.id_unitate_invatamant = p_id_unitate_invatamant
                                      and au2.pana_la is null)
$$;

-- The geographic zone (NOM_ZONA_GEOGRAFICA) of that locality. Callers: formula numeZona,
-- CriteriaBuilderUnitate.
create or replace function bdneweb.zona_unitate(p_id_unitate_invatamant numeric)
returns varchar language sql stable as $$
    select zg.denumire
      from bdneweb.adresa_unitate au
      join bdneweb.nom_localitate nl on nl.id_localitate = au.id_localitate
      join bdneweb.nom_zona_geografica zg on zg.id_zona_geografica = nl.id_zona_geografica
     where au.id_adresa_unitate = (select max(au2.id_adresa_unitate)
                                     from bdneweb.adresa_unitate au2
                                    where au2.id_unitate_invatamant = p_id_unitate_invatamant
                                      and au2.pana_la is null)
$$;

-- The mediu (NOM_MEDIU, urban or rural) of that locality, as StatisticiDAOImpl takes it from
-- nom_localitate.id_mediu. Callers: formula numeMediu, CriteriaBuilderUnitate.
create or replace function bdneweb.mediu_unitate(p_id_unitate_invatamant numeric)
returns varchar language sql stable as $$
    select m.denumire
      from bdneweb.adresa_unitate au
      join bdneweb.nom_localitate nl on nl.id_localitate = au.id_localitate
      join bdneweb.nom_mediu m on m.id_mediu = nl.id_mediu
     where au.id_adresa_unitate = (select max(au2.id_adresa_unitate)
                                     from bdneweb.adresa_unitate au2
                                    where au2.id_unitate_invatamant = p_id_unitate_invatamant
                                      and au2.pana_la is null)
$$;

-- The id of the unit's superior unit (null for a unit without one).
-- Caller: PostDidacticDAOImpl.getPosturiDidactice(pagina, id, parinte = true), in HQL.
create or replace function bdneweb.get_unitate_parinte(p_id_unitate_invatamant numeric)
returns numeric language sql stable as $$
    select ui.id_unitate_superioara
      from bdneweb.unitate_invatamant ui
     where ui.id_unitate_invatamant = p_id_unitate_invatamant
$$;

-- The long name (get_denumire_unitate_an) and the short name (get_den_sc_unitate_an) of a unit in
-- a school year (NOM_AN_SCOLAR id): null when the unit's de_la - pana_la does not reach into the
-- year's de_la - pana_la (a missing date leaves that side open). With a null year (UnitateDAOImpl
-- passes a literal null when it has none) the names are given as they are.
-- Caller: UnitateDAOImpl.getDenumireUnitati (ReplicController.getDenumireUnitati).
create or replace function bdneweb.get_denumire_unitate_an(p_id_unitate_invatamant numeric, p_id_an_scolar numeric)
returns varchar language sql stable as $$
    select ui.denumire_lunga
      from bdneweb.unitate_invatamant ui
     where ui.id_unitate_invatamant = p_id_unitate_invatamant
       and (p_id_an_scolar is null
            or exists (select 1 from bdneweb.nom_an_scolar an
                        where an.id_an_scolar = p_id_an_scolar
                          and (ui.de_la is null or an.pana_la is null or ui.de_la <= an.pana_la)
                          and (ui.pana_la is null or an.de_la is null or ui.pana_la >= an.de_la)))
$$;

create or replace function bdneweb.get_den_sc_unitate_an(p_id_unitate_invatamant numeric, p_id_an_scolar numeric)
returns varchar language sql stable as $$
    select ui.denumire_scurta
      from bdneweb.unitate_invatamant ui
     where ui.id_unitate_invatamant = p_id_unitate_invatamant
       and (p_id_an_scolar is null
            or exists (select 1 from bdneweb.nom_an_scolar an
                        where an.id_an_scolar = p_id_an_scolar
                          and (ui.de_la is null or an.pana_la is null or ui.de_la <= an.pana_la)
                          and (ui.pana_la is null or an.de_la is null or ui.pana_la >= an.de_la)))
$$;

-- The short names of the units where the staff member has an open assignment (incadrare with no
-- pana_la and arhiva 0), comma separated. Caller: formula unitateIncadrare of Cadru(Core).
create or replace function bdneweb.unitate_incadrare(p_id_cadru numeric)
returns varchar language sql stable as $$
    select string_agg(distinct ui.denumire_scurta, ', ' order by ui.denumire_scurta)
      from bdneweb.incadrare_cadru ic
      join bdneweb.unitate_invatamant ui on ui.id_unitate_invatamant = ic.id_unitate_invatamant
     where ic.id_cadru = p_id_cadru
       and ic.pana_la is null
       and coalesce(ic.arhiva, 0) = 0
$$;

-- The names of the subjects (NOM_DISCIPLINA_STUDIU) taught under one assignment, comma separated.
-- Caller: formula disciplineIncadrare of IncadrareCadru (and its subclasses).
create or replace function bdneweb.discipline_incadrare(p_id_incadrare_cadru numeric)
returns varchar language sql stable as $$
    select string_agg(distinct ds.denumire, ', ' order by ds.denumire)
      from bdneweb.discipline_predate dp
      join bdneweb.nom_disciplina_studiu ds on ds.id_disciplina_studiu = dp.id_disciplina_studiu
     where dp.id_incadrare_cadru = p_id_incadrare_cadru
$$;

-- The names of the formations (classes) a student is in now: open links, no pana_la and arhiva 0,
-- as FormatiuneUnitateDAOImpl.getAsocieriNeinchiseElevFormatiune takes them; oldest link first.
-- Caller: formula formatiuniAsociate of Elev(Core).
create or replace function bdneweb.formatiuni_asociate(p_id_elev numeric)
returns varchar language sql stable as $$
    select string_agg(auf.nume, ', ' order by aef.de_la, aef.id_asoc_elev_formatiune)
      from bdneweb.asoc_elev_formatiune aef
      join bdneweb.asoc_unitate_formatiune auf on auf.id_asoc_unitate_formatiune = aef.id_asoc_unitate_formatiune
     where aef.id_elev = p_id_elev
       and aef.pana_la is null
       and coalesce(aef.arhiva, 0) = 0
$$;

-- The short names of the units of those formations. Caller: formula unitateAsociata of Elev(Core).
create or replace function bdneweb.unitate_asociata(p_id_elev numeric)
returns varchar language sql stable as $$
    select string_agg(distinct ui.denumire_scurta, ', ' order by ui.denumire_scurta)
      from bdneweb.asoc_elev_formatiune aef
      join bdneweb.asoc_unitate_formatiune auf on auf.id_asoc_unitate_formatiune = aef.id_asoc_unitate_formatiune
      join bdneweb.unitate_invatamant ui on ui.id_unitate_invatamant = auf.id_unitate_invatamant
     where aef.id_elev = p_id_elev
       and aef.pana_la is null
       and coalesce(aef.arhiva, 0) = 0
$$;

-- The long name of the legal-person unit (PJ) of a student's formation link: the formation's unit,
-- or, when that unit is a structure (NOM_FEL_UNITATE cod 'STRUCT', as UnitateBOImpl and
-- OperationClone tell structures from independent units), the first superior unit that is not one.
-- Caller: formula denumireUnitatePJ of AsocElevFormatiune(Core).
create or replace function bdneweb.denumire_unitate_pj(p_id_asoc_elev_formatiune numeric)
returns varchar language sql stable as $$
    with recursive urcare (id_unitate, id_superioara, cod_fel, nivel) as (
        select ui.id_unitate_invatamant, ui.id_unitate_superioara, fu.cod, 0
          from bdneweb.asoc_elev_formatiune aef
          join bdneweb.asoc_unitate_formatiune auf on auf.id_asoc_unitate_formatiune = aef.id_asoc_unitate_formatiune
          join bdneweb.unitate_invatamant ui on ui.id_unitate_invatamant = auf.id_unitate_invatamant
          left join bdneweb.nom_fel_unitate fu on fu.id_fel_unitate = ui.id_fel_unitate
         where aef.id_asoc_elev_formatiune = p_id_asoc_elev_formatiune
        union all
        select sup.id_unitate_invatamant, sup.id_unitate_superioara, fu.cod, u.nivel + 1
          from urcare u
          join bdneweb.unitate_invatamant sup on sup.id_unitate_invatamant = u.id_superioara
          left join bdneweb.nom_fel_unitate fu on fu.id_fel_unitate = sup.id_fel_unitate
         where u.cod_fel = 'STRUCT' and u.nivel < 100
    )
    select ui.denumire_lunga
      from bdneweb.unitate_invatamant ui
     where ui.id_unitate_invatamant = (select u.id_unitate from urcare u order by u.nivel desc limit 1)
$$;

-- Oracle's upper() and lower() also take a number, as its text: CriteriaBuilder wraps a numeric
-- column in them when it orders by a column of no given type or filters one by a text value.
create or replace function bdneweb.upper(numeric) returns text language sql immutable as 'select pg_catalog.upper($1::text)';
create or replace function bdneweb.lower(numeric) returns text language sql immutable as 'select pg_catalog.lower($1::text)';

-- ==================================================================== reporting context
-- Callers: ReportsJdbcDaoImpl (getValuesForParameters, getRowData) and ExtendedReportsDAOImpl
-- (getReportResult and the fill of the old reports), as
-- "call bdnereporting.bdne_reporting_context.set_bdne_reporting_context(?)" with the caller's
-- county ids, e.g. '12,40'; the stand-in layer calls it by this two-part name. It keeps the list
-- for the rest of the session, as the Oracle context did; the reporting views below read it.
create or replace procedure bdnereporting.set_bdne_reporting_context(p_judete varchar)
language sql as $$
    select set_config('bdnereporting.counties', coalesce(p_judete, ''), false)
$$;

-- The reporting views that report SQL reads (bin/db.sh drops them before SchemaExport): only the
-- rows of the counties set by the procedure on this connection; none when it set none.
create or replace view bdnereporting.nom_judet as select * from bdneweb.nom_judet
 where id_judet = any (string_to_array(current_setting('bdnereporting.counties', true), ',')::bigint[]);
create or replace view bdnereporting.unitate_invatamant as select * from bdneweb.unitate_invatamant
 where id_judet = any (string_to_array(current_setting('bdnereporting.counties', true), ',')::bigint[]);

-- ==================================================================== tables in bdneweb

-- Replic data of a unit: ReplicUnitateInvatamant's where clause and its replicType/replicCode
-- formulas, ReplicJdbcDAO (specialisation list, DBF files).
drop table if exists bdneweb.replic_unitate_invatamant;
create table bdneweb.replic_unitate_invatamant (
    id_unitate_invatamant bigint primary key,
    replic_type integer not null,
    replic_code varchar(255)
);

-- The specialisation codes a county gives out: ReplicJdbcDAO (genereazaListaSpecializari inserts
-- without an id, checkCodes, getCodSpecializareSeed, the DBF files). id_limba_predare2 is optional.
drop table if exists bdneweb.replic_specializare;
create table bdneweb.replic_specializare (
    id_judet bigint not null,
    id_unitate_invatamant bigint not null,
    id_domeniu_invatamant bigint not null,
    id_forma_invatamant bigint not null,
    id_limba_predare bigint not null,
    id_limba_predare2 bigint,
    cod_specializare bigint not null,
    unique (id_judet, cod_specializare)
);

-- County statistics per mediu, level and criterion (1 pupils, 2 girls, 8 teachers, ...), and the
-- names of the levels: StatisticiDAOImpl. Ids int4, as the decode over id_nivel expects; values
-- numeric, so that the rates are not integer divisions.
drop table if exists bdneweb.hs_sc_stat;
drop table if exists bdneweb.hs_nivel;
create table bdneweb.hs_nivel (
    id_nivel integer primary key,
    denumire varchar(255)
);
create table bdneweb.hs_sc_stat (
    id_judet integer,
    id_mediu integer,
    id_nivel integer,
    id_criteriu integer,
    valoare numeric
);

-- Ids of the unit images ImgUnitateDAO.saveImage inserts ("hs_imagine_unitate_seq.NEXTVAL").
drop sequence if exists bdneweb.hs_imagine_unitate_seq;
create sequence bdneweb.hs_imagine_unitate_seq;

-- ImagineCadruDAOImpl inserts a staff image without an id: the database gives it from the
-- sequence of the mapping's generator (PostgresImagineCadruDAOImpl names the same one).
alter table bdneweb.imagine_cadru
    alter column id_imagine_cadru set default nextval('bdneweb.imagine_cadru_seq');

-- The report archive (a zip of .jasper files), not mapped: ExtendedReportsJdbcBlobDaoImpl.
alter table bdneweb.report_extended add column if not exists report_arh bytea;

-- ==================================================================== UMPIR: statistical copybooks (SC)

drop table if exists umpir.um_sc0;
drop table if exists umpir.um_sc3b_rez_sf_sem2;
drop table if exists umpir.um_sc3b_misc_disc_sf_sem2;
drop table if exists umpir.um_stat_copybooks;
drop table if exists umpir.um_stat_copybook_types;
drop table if exists umpir.um_sc_blocked;
drop sequence if exists umpir.s_stat_copybooks;
drop sequence if exists umpir.s_sc0;
drop sequence if exists umpir.s_sc3b_rez_sf_sem2;
drop sequence if exists umpir.s_sc3b_misc_disc_sf_sem2;

-- The form types: sc_code and description (NewDataImportBOImpl, NomenclatorDAOImpl's list of the
-- forms filled in for a unit), the form's table and the sequence of its row ids in this schema
-- (SCAction.getDataForCells, the import), export = 1 for the types the DCC export leaves out
-- (ExportJdbcDAOImpl copies the export = 0 rows and reads column 4 as the table's name).
create table umpir.um_stat_copybook_types (
    sc_type_id bigint primary key,
    sc_code varchar(255),
    description varchar(255),
    table_names varchar(30) not null,
    sequence_names varchar(30) not null,
    export numeric(1,0) not null default 0
);

-- One header per unit, form type and period (01/01 of the years the client sends). Exactly these
-- five columns in this order: NewDataImportBOImpl.insertRecord inserts without a column list, and
-- SCAction reads the form's values by position after them.
create sequence umpir.s_stat_copybooks;
create table umpir.um_stat_copybooks (
    sc_id bigint primary key,
    sc_type_id bigint not null,
    id_unitate_invatamant bigint not null,
    date_from date,
    date_to date
);

-- The forms the program's SQL names, each a table of (row id from its sequence, row_code = the
-- row's index, sc_id, the form's values), the order SCAction and the SC helpers insert and read by:
--   1   UM_SC0, sequence S_SC0: SC0DAOImpl (its type id, columns and sequence);
--   186 UM_SC3b_REZ_SF_SEM2 and 187 UM_SC3b_MISC_DISC_SF_SEM2: StatisticiDAOImpl (promotion and
--       drop-out rates) joins them by these type ids; only the columns it reads are known. Their
--       sequences and codes follow UM_SC0 / S_SC0 / SC0 and UM_STAT_COPYBOOKS / S_STAT_COPYBOOKS.
-- Names are stored upper case, as the export and the import look them up in the metadata.
create sequence umpir.s_sc0;
create table umpir.um_sc0 (
    id_sc0 bigint primary key,
    row_code integer not null,
    sc_id bigint not null references umpir.um_stat_copybooks (sc_id),
    total_nr_clase numeric,
    total_nr_elevi numeric,
    an1_nr_clase numeric,
    an1_nr_elevi numeric,
    an2_nr_clase numeric,
    an2_nr_elevi numeric,
    an3_nr_clase numeric,
    an3_nr_elevi numeric,
    an4_nr_clase numeric,
    an4_nr_elevi numeric,
    an5_nr_clase numeric,
    an5_nr_elevi numeric,
    pers_did_nr_posturi numeric,
    pers_did_nr_pers numeric,
    pers_did_aux_nr_posturi numeric,
    pers_did_aux_nr_pers numeric,
    pers_nedid_nr_posturi numeric,
    pers_nedid_nr_pers numeric
);

create sequence umpir.s_sc3b_rez_sf_sem2;
create table umpir.um_sc3b_rez_sf_sem2 (
    id_sc3b_rez_sf_sem2 bigint primary key,
    row_code integer not null,
    sc_id bigint not null references umpir.um_stat_copybooks (sc_id),
    nr_promovati_tot numeric,
    sf_sem_2_tot numeric
);

create sequence umpir.s_sc3b_misc_disc_sf_sem2;
create table umpir.um_sc3b_misc_disc_sf_sem2 (
    id_sc3b_misc_disc_sf_sem2 bigint primary key,
    row_code integer not null,
    sc_id bigint not null references umpir.um_stat_copybooks (sc_id),
    abandon_tot numeric,
    nr_inscrisi_in_an_scolar numeric
);

insert into umpir.um_stat_copybook_types (sc_type_id, sc_code, description, table_names, sequence_names, export) values
    (1, 'SC0', null, 'UM_SC0', 'S_SC0', 0),
    (186, 'SC3B_REZ_SF_SEM2', null, 'UM_SC3B_REZ_SF_SEM2', 'S_SC3B_REZ_SF_SEM2', 0),
    (187, 'SC3B_MISC_DISC_SF_SEM2', null, 'UM_SC3B_MISC_DISC_SF_SEM2', 'S_SC3B_MISC_DISC_SF_SEM2', 0);

-- Forms blocked for a county, or for one unit of it (id_unitate_invatamant set), from a year
-- (date_from holds the year the client sends, e.g. 2005): SCAction.getBlocked / updateBlocked.
create table umpir.um_sc_blocked (
    id_judet bigint not null,
    sc_type_id bigint not null,
    date_from bigint not null,
    id_unitate_invatamant bigint,
    unique nulls not distinct (id_judet, sc_type_id, date_from, id_unitate_invatamant)
);

-- ==================================================================== audit (schema bdne_audit)
-- A copy of every mapped table (each has a primary key) and of the sequences of the mappings'
-- generators, without rows, defaults or foreign keys: the audit session factory (master-context.xml,
-- auditSessionFactory) saves one row per audited change of an object into its class's table.
-- bin/db.sh then adds the four audit columns with the DDL that utils.AuditGenerator prints.
do $$
declare r record;
begin
    for r in select table_name from information_schema.tables where table_schema = 'bdne_audit' loop
        execute format('drop table bdne_audit.%I', r.table_name);
    end loop;
    for r in select sequence_name from information_schema.sequences where sequence_schema = 'bdne_audit' loop
        execute format('drop sequence bdne_audit.%I', r.sequence_name);
    end loop;
    for r in select table_name from information_schema.table_constraints
              where table_schema = 'bdneweb' and constraint_type = 'PRIMARY KEY' loop
        execute format('create table bdne_audit.%I (like bdneweb.%I including indexes)', r.table_name, r.table_name);
    end loop;
    for r in select sequence_name from information_schema.sequences where sequence_schema = 'bdneweb' loop
        execute format('create sequence bdne_audit.%I', r.sequence_name);
    end loop;
end $$;

-- ==================================================================== the first account
-- admin / admin, no validity limits, with a role that holds the internal role ADMIN: the code the
-- access rules test for the administrator (RoleBasedSecurityTester compares RolIntern.cod;
-- master-context.xml, testerAdministrator). Ids come from the mappings' hibernate_sequence.

insert into bdneweb.nom_rol_intern (id_rol_intern, versiune, denumire, cod)
select nextval('bdneweb.hibernate_sequence'), 0, 'Administrator', 'ADMIN'
 where not exists (select 1 from bdneweb.nom_rol_intern where cod = 'ADMIN');

insert into bdneweb.nom_rol_utilizator (id_rol_utilizator, versiune, denumire, de_la, pana_la)
select nextval('bdneweb.hibernate_sequence'), 0, 'Administrator', null, null
 where not exists (select 1 from bdneweb.nom_rol_utilizator where denumire = 'Administrator');

insert into bdneweb.nom_asoc_rol_intern (id_rol_utilizator, id_rol_intern)
select ru.id_rol_utilizator, ri.id_rol_intern
  from bdneweb.nom_rol_utilizator ru, bdneweb.nom_rol_intern ri
 where ru.denumire = 'Administrator' and ri.cod = 'ADMIN'
   and not exists (select 1 from bdneweb.nom_asoc_rol_intern a
                    where a.id_rol_utilizator = ru.id_rol_utilizator and a.id_rol_intern = ri.id_rol_intern);

insert into bdneweb.utilizator_sistem (id_utilizator_sistem, versiune, nume_cont, parola, id_rol_asociat, de_la, pana_la)
select nextval('bdneweb.hibernate_sequence'), 0, 'admin', 'admin', ru.id_rol_utilizator, null, null
  from bdneweb.nom_rol_utilizator ru
 where ru.denumire = 'Administrator'
   and not exists (select 1 from bdneweb.utilizator_sistem where nume_cont = 'admin');

commit;
