/*
 * Rebuilds three Lucene indexes from the tables bdneweb.cadru, bdneweb.elev and
 * bdneweb.unitate_invatamant, one subdirectory each under the path given as the first argument.
 * main stores that path in a static field and passes the JDBC URL to createIndex, which opens one
 * connection and hands it to the three indexers in turn. Each indexer reads its whole table and
 * writes one document per row, with null columns as empty strings and dates as yyyy-MM-dd text.
 * Each returns its row count, or null after an error. All three share the path field and the
 * single date formatter.
 */
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Properties;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;

public class IndexingToolStandalone {
	
	/**
	 * Set from args[0] by main and read by createIndex, which passes it to every indexer as the
	 * base of its subdirectory.
	 */
	private static String INDEX_PATH = "";
	
	/**
	 * Shared by all three indexers; the pattern keeps only the day, so the time part of a
	 * timestamp is dropped.
	 */
	private static SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Creeaza indecsii Lucene ai cadrelor didactice, elevilor, si a unitatilor de invatamant
	 * @param args args[0] - calea de sub care se vor genera indecsii; 
	 * 				args[1] - connection string-ul
	 */
	public static void main(String[] args) {
		// A missing argument (ArrayIndexOutOfBoundsException) or any other exception is only
		// printed here; main then returns without rethrowing.
		try {
			INDEX_PATH = args[0];
			
			createIndex( args[1] );
		}
		catch ( Exception e ) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Loads the Oracle driver by class name, connects to arg with the user and password from the
	 * settings, and runs the indexers in order on that one connection, which the finally block
	 * closes even if an indexer throws.
	 */
	static void createIndex( String arg ) throws SQLException, ClassNotFoundException, IOException {
		Connection conn = null;
		Class.forName("oracle.jdbc.driver.OracleDriver");
		// The account of the settings: bdne.properties, a system property of the same name overrides each.
		Properties setari = new Properties();
		// If bdne.properties is not on the classpath, getResourceAsStream returns null and load
		// throws NullPointerException before any connection is opened.
		InputStream in = IndexingToolStandalone.class.getResourceAsStream("/bdne.properties");
		setari.load(in);
		in.close();
		// putAll copies every JVM system property over the file values, so a -Dbdne.db.user given
		// on the command line wins.
		setari.putAll(System.getProperties());
		conn = DriverManager.getConnection(arg, setari.getProperty("bdne.db.user"), setari.getProperty("bdne.db.password"));
		
		try {
			// An indexer that fails prints its own error and returns null instead of throwing, so
			// the next indexer still runs.
			Long totalCadre = indexCadre( INDEX_PATH, conn );
			System.err.println("#################### INDEXAT " + totalCadre + " Cadre. ####################");
			Long totalElevi = indexElevi( INDEX_PATH, conn );
			System.err.println("#################### INDEXAT " + totalElevi + " Elevi. ####################");
			Long totalUnitati = indexUnitati( INDEX_PATH, conn );
			System.err.println("#################### INDEXAT " + totalUnitati.toString() + " Unitati. ####################");
		} finally {
			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Indexeaza cadrele didactice
	 * @return numarul de cadre indexate
	 */
	private static Long indexCadre(final String sbIndexPath, Connection conn) {
		Statement stmt = null;
		ResultSet rs = null;
		
		long i = 0;
		// The empty stop-word array means no word is dropped from tokenized fields such as nume.
		Analyzer analyzer = new StandardAnalyzer(new String[0]);

		IndexWriter iwriter = null;
		try {
			// Create false only opens the directory; the IndexWriter built with create true then
			// replaces any index already there, so every run rebuilds cadrucore from scratch.
			Directory directory = FSDirectory.getDirectory( sbIndexPath + "/cadrucore", false );
			iwriter = new IndexWriter( directory, analyzer, true );
			// Only the first 300 terms of each field are indexed; longer values are still stored
			// whole, but their later terms cannot be searched.
			iwriter.setMaxFieldLength(300);
			
			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery("SELECT id_cadru, cnp, nume, prenume, initiala_tata, data_nastere FROM bdneweb.cadru");

			long start = System.currentTimeMillis();
			while (rs.next()) {
				Document doc = new Document();
				// Each document carries an alias naming its kind, indexed as one term so a search
				// can match the exact value cadruCore.
				doc.add(new Field("alias", "cadruCore", Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String idCadru = rs.getString("id_cadru");
				// Null columns become empty strings because a Lucene Field does not accept a null
				// value.
				if ( idCadru == null)
					idCadru = "";
				doc.add( new Field("$/cadruCore/idCadru", idCadru, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String cnp = rs.getString("cnp");
				if ( cnp == null)
					cnp = "";
				// UN_TOKENIZED keeps the value as one exact term, while nume and prenume below are
				// split by the analyzer into separate words.
				doc.add( new Field("cnp", cnp, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String nume = rs.getString("nume");
				if ( nume == null)
					nume = "";
				doc.add( new Field("nume", nume, Field.Store.YES, Field.Index.TOKENIZED ));
				String prenume = rs.getString("prenume");
				if ( prenume == null)
					prenume = "";
				doc.add( new Field("prenume", prenume, Field.Store.YES, Field.Index.TOKENIZED ));
				String initialaTata = rs.getString("initiala_tata");
				if ( initialaTata == null)
					initialaTata = "";
				Field field = new Field("initialaTata", initialaTata, Field.Store.YES, Field.Index.UN_TOKENIZED );
				doc.add( field );
				// Joins nume, initialaTata and prenume with single spaces: for A, B and C it is "A
				// B C". With no initial it is "A  C", with two spaces, which the analyzer still
				// splits into the lowercased tokens a and c.
				String comparableString = nume + " " + initialaTata + " " + prenume;
				doc.add( new Field("comparableString", comparableString, Field.Store.YES, Field.Index.TOKENIZED ));
				Timestamp dataNastere = rs.getTimestamp("data_nastere");
				String strDataNastere = "";
				// A null date is written as an empty string instead of being left out, so every
				// document has a dataNastere field.
				if ( dataNastere != null )
					strDataNastere = fmt.format( dataNastere );
				doc.add( new Field("dataNastere", strDataNastere, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				
				iwriter.addDocument(doc);
				i++;
				// Optimizes after every 5000 documents and logs the time since the previous
				// checkpoint. With 12000 rows this happens at 5000 and 10000; the last 2000 are
				// written only when the writer is closed.
				if ( i%5000 == 0 ) {
					iwriter.optimize();
					long now = System.currentTimeMillis();
					System.err.println("########            Adaugat " + i + " cadre si optimizat in " + (now - start) + " ms.");
					start = now;
				}
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Each close has its own try so that one failure does not skip the rest. The
			// NullPointerException catches cover resources never assigned because an earlier step
			// failed.
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {
				iwriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		return new Long(i);
	}
	
	/**
	 * Indexeaza elevii
	 * @return numarul de elevi indexati
	 */
	private static Long indexElevi(final String sbIndexPath, Connection conn) {
		// Same flow as indexCadre, over bdneweb.elev into elevcore. The id field is
		// $/elevCore/idElev, and the other field names match the cadre index, so one query can
		// address both.
		Statement stmt = null;
		ResultSet rs = null;
		long i = 0;
		Analyzer analyzer = new StandardAnalyzer(new String[0]);

		IndexWriter iwriter = null;
		try {
			Directory directory = FSDirectory.getDirectory( sbIndexPath + "/elevcore", false );
			iwriter = new IndexWriter( directory, analyzer, true );
			iwriter.setMaxFieldLength(300);
			
			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery("SELECT id_elev, cnp, nume, prenume, initiala_tata, data_nastere FROM bdneweb.elev");

			long start = System.currentTimeMillis();
			while (rs.next()) {
				Document doc = new Document();
				doc.add(new Field("alias", "elevCore", Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String idElev = rs.getString("id_elev");
				if ( idElev == null )
					idElev = "";
				doc.add(new Field("$/elevCore/idElev", idElev, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String cnp = rs.getString("cnp");
				if ( cnp == null )
					cnp = "";
				doc.add(new Field("cnp", cnp, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String nume = rs.getString("nume");
				if ( nume == null )
					nume = "";
				doc.add(new Field("nume", nume, Field.Store.YES, Field.Index.TOKENIZED ));
				String prenume = rs.getString("prenume");
				if ( prenume == null )
					prenume = "";
				doc.add(new Field("prenume", prenume, Field.Store.YES, Field.Index.TOKENIZED ));
				String initialaTata = rs.getString("initiala_tata");
				if ( initialaTata == null )
					initialaTata = "";
				doc.add(new Field("initialaTata", initialaTata, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String comparableString = nume + " " + initialaTata + " " + prenume;
				doc.add(new Field("comparableString", comparableString, Field.Store.YES, Field.Index.TOKENIZED ));
				Timestamp dataNastere = rs.getTimestamp("data_nastere");
				String strDataNastere = "";
				if (dataNastere != null)
					strDataNastere = fmt.format( dataNastere );
				doc.add(new Field("dataNastere", strDataNastere, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				
				iwriter.addDocument(doc);
				i++;
				if ( i%5000 == 0 ) {
					iwriter.optimize();
					long now = System.currentTimeMillis();
					System.err.println("########            Adaugat " + i + " elevi si optimizat in " + (now - start) + " ms.");
					start = now;
				}
			}
			
		} catch (SQLException e1) {
			e1.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}  finally {
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {
				iwriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		return new Long(i);
	}
	
	/**
	 * Indexeaza unitatile de invatamant
	 * @return numarul de unitati indexate
	 */
	private static Long indexUnitati(final String sbIndexPath, Connection conn) {
		// Same writer setup and cleanup as the other indexers, over bdneweb.unitate_invatamant
		// into unitateinvatamantcore. Only denumireLunga is tokenized; codes, ids and the short
		// name are each one exact term.
		Statement stmt = null;
		ResultSet rs = null;
		long i = 0;
		Analyzer analyzer = new StandardAnalyzer(new String[0]);

		IndexWriter iwriter = null;
		try {
			Directory directory = FSDirectory.getDirectory( sbIndexPath + "/unitateinvatamantcore", false );
			iwriter = new IndexWriter( directory, analyzer, true );
			iwriter.setMaxFieldLength(300);
			
			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery("SELECT id_unitate_invatamant, cod_unitate, cod_sirues, denumire_lunga, denumire_scurta, id_judet, id_tip_unitate, id_fel_unitate, de_la, pana_la FROM bdneweb.unitate_invatamant");

			long start = System.currentTimeMillis();
			while (rs.next()) {
				Document doc = new Document();
				doc.add(new Field("alias", "unitateInvatamantCore", Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String idUnitateInvatamant = rs.getString("id_unitate_invatamant");
				if ( idUnitateInvatamant == null )
					idUnitateInvatamant = "";
				doc.add( new Field("$/unitateInvatamantCore/idUnitateInvatamant", idUnitateInvatamant, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String codUnitate = rs.getString("cod_unitate");
				if ( codUnitate == null )
					codUnitate = "";
				doc.add( new Field("codUnitate", codUnitate, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String codSirues = rs.getString("cod_sirues");
				if ( codSirues == null )
					codSirues = "";
				doc.add( new Field("codSirues", codSirues, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String denumireLunga = rs.getString("denumire_lunga");
				if ( denumireLunga == null )
					denumireLunga = "";
				doc.add( new Field("denumireLunga", denumireLunga, Field.Store.YES, Field.Index.TOKENIZED ));
				String denumireScurta = rs.getString("denumire_scurta");
				if ( denumireScurta == null )
					denumireScurta = "";
				doc.add( new Field("denumireScurta", denumireScurta, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String idJudet = rs.getString("id_judet");
				if ( idJudet == null )
					idJudet = "";
				// The id_judet, id_tip_unitate and id_fel_unitate columns are stored as judet,
				// tipUnitate and felUnitate, without the id prefix.
				doc.add( new Field("judet", idJudet, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String idTipUnitate = rs.getString("id_tip_unitate");
				if ( idTipUnitate == null )
					idTipUnitate = "";
				doc.add( new Field("tipUnitate", idTipUnitate, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				String idFelUnitate = rs.getString("id_fel_unitate");
				if ( idFelUnitate == null )
					idFelUnitate = "";
				doc.add( new Field("felUnitate", idFelUnitate, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				// getObject hands format whatever type the driver returns. SimpleDateFormat.format
				// accepts a java.util.Date, Timestamp included, or a Number. Any other type throws
				// IllegalArgumentException, which passes these catch clauses after the finally
				// block closes the writer.
				Object deLa = rs.getObject("de_la");
				String strDeLa = "";
				if ( deLa != null )
					strDeLa = fmt.format( deLa );
				doc.add( new Field("deLa", strDeLa, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				Object panaLa = rs.getObject("pana_la");
				String strPanaLa = "";
				if ( panaLa != null )
					strPanaLa = fmt.format( panaLa );
				doc.add( new Field("panaLa", strPanaLa, Field.Store.YES, Field.Index.UN_TOKENIZED ));
				
				iwriter.addDocument(doc);
				i++;
				if ( i%5000 == 0 ) {
					iwriter.optimize();
					long now = System.currentTimeMillis();
					System.err.println("########            Adaugat " + i + " unitati si optimizat in " + (now - start) + " ms.");
					start = now;
				}
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {
				iwriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		return new Long(i);
	}
	

	
}
