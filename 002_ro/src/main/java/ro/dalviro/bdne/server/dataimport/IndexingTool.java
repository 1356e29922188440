/*
 * Rebuilds two Lucene full-text indexes from the bdne.cadru and bdne.elev tables through a JDBC
 * DataSource. createIndex opens one connection and runs indexCadre and then indexElevi. Each of
 * these replaces its own subfolder under INDEX_PATH, turns every row into a Document with the same
 * field layout, and reports progress through ProgressHelper. Progress calls with first argument 0
 * count the two stages, and calls with 1 count the rows of the current table. dataSource and
 * progressHelper must be set before createIndex is called.
 */
package ro.dalviro.bdne.server.dataimport;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.sql.DataSource;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;

import ro.dalviro.bdne.server.progress.ProgressHelper;

public class IndexingTool {
  
  /**
   * Defaults to index/index under the JVM temp directory; the two passes write to its cadrucore
   * and elevcore subfolders.
   */
  private String INDEX_PATH = System.getProperty("java.io.tmpdir")+File.separator+"index/index";
  private DataSource dataSource;
  /**
   * SimpleDateFormat is not thread-safe, so one instance should not run createIndex on several
   * threads at once.
   */
  private SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
  private ProgressHelper progressHelper;

  public void createIndex() {
    Connection conn = null;
    try {
      conn = dataSource.getConnection();
      long t = System.currentTimeMillis();
      // The stage counter gets a maximum of 2; it is set to 1 here and to 2 before the second
      // pass.
      progressHelper.setMaximum(0, 2);
      progressHelper.updateProgress(0, 1, "Indexare cadre (1 din 2)");
      
      File file = new File(INDEX_PATH);
      file.mkdirs();
      // indexCadre returns null after an SQL or IO error, so totalCadre may be null, and string
      // concatenation then prints "null".
      Long totalCadre = indexCadre(INDEX_PATH, conn);
      System.err.println("#################### INDEXAT " + totalCadre + " Cadre. ####################");
      progressHelper.updateProgress(0, 2, "Indexare elevi (2 din 2)");
      Long totalElevi = indexElevi(INDEX_PATH, conn);
      System.err.println("#################### INDEXAT " + totalElevi.toString() + " Elevi. ####################");
      System.err.println("took:" + ((double) (System.currentTimeMillis() - t)) /1000);
    } catch (SQLException e) {
      // Only getConnection can throw SQLException here, because both index methods catch their own
      // and return null.
      throw new RuntimeException(e);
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
   * Replaces the cadrucore index with one document per bdne.cadru row and returns the number
   * added, or null after an SQLException or IOException. Either way, the result set, statement,
   * writer and directory are closed in finally.
   */
  private Long indexCadre(String sbIndexPath, Connection conn) {
    
    Statement stmt = null;
    ResultSet rs = null;
    long i = 0;
    // The empty stop-word array means no words are dropped while indexing.
    Analyzer analyzer = new StandardAnalyzer(new String[0]);
    IndexWriter iwriter = null;
    Directory directory = null;
    try { 
      // Create a new index, replacing any existing one.
      directory = FSDirectory.getDirectory(sbIndexPath+"/cadrucore", true);
      iwriter = new IndexWriter(directory,analyzer, true);
      // Only the first 300 terms of each field are indexed; longer values are still stored whole
      // because of Store.YES.
      iwriter.setMaxFieldLength(300);
      
      // Read the rows and add a document for each
      stmt = conn.createStatement();
      // The count is read only to size the row progress, so it can drift if the table changes
      // before the second query.
      rs = stmt.executeQuery("SELECT count(*) FROM bdne.cadru");
      int ii = 0;
      if(rs.next()) {
        ii = rs.getInt(1);
      }
      progressHelper.setMaximum(1, ii);
      // Re-executing stmt closes the count ResultSet, as JDBC does when a Statement runs a new
      // query.
      rs = stmt.executeQuery("SELECT id_cadru, cnp, nume, prenume, initiala_tata, data_nastere FROM bdne.cadru");
      long start = System.currentTimeMillis();
      int jj = 0;
      while (rs.next()) {
        // jj is passed before the increment and shown after it: for the first row the helper gets
        // 0 while the message says 1 of ii.
        progressHelper.updateProgress(1,jj, "Am indexat entitatea Cadru ( "+ (++jj) + " din " + ii + " )");
        
        Document doc = new Document();
        doc.add(new Field("alias", "cadruCore", Field.Store.YES, Field.Index.UN_TOKENIZED));
        String idCadru = rs.getString("id_cadru");
        // Null columns become empty strings because a Lucene Field does not accept a null value.
        if( idCadru == null) {
          idCadru = "";
        }
        doc.add(new Field("$/cadruCore/idCadru", idCadru, Field.Store.YES, Field.Index.UN_TOKENIZED));
        String cnp = rs.getString("cnp");
        if( cnp == null) {
          cnp = "";
        }
        // UN_TOKENIZED keeps cnp as one exact term, so only whole-value queries match it, while
        // nume and prenume are split by the analyzer.
        doc.add(new Field("cnp", cnp, Field.Store.YES, Field.Index.UN_TOKENIZED));
        String nume = rs.getString("nume");
        if( nume == null) {
          nume = "";
        }
        doc.add(new Field("nume", nume, Field.Store.YES, Field.Index.TOKENIZED));
        String prenume = rs.getString("prenume");
        if( prenume == null) {
          prenume = "";
        }
        doc.add(new Field("prenume", prenume, Field.Store.YES, Field.Index.TOKENIZED));
        String initialaTata = rs.getString("initiala_tata");
        if(initialaTata==null)
          initialaTata = "";
          Field field=new Field("initialaTata",initialaTata,Field.Store.YES,Field.Index.UN_TOKENIZED);
          
        doc.add(field);
        // With nume "A", initial "B" and prenume "C" this gives "A B C"; a null initial gives "A
        // C", and the tokenizer ignores the double space.
        String comparableString=nume+" "+initialaTata+" "+prenume;
        doc.add(new Field("comparableString", comparableString, Field.Store.YES, Field.Index.TOKENIZED));
        Timestamp dataNastere = rs.getTimestamp("data_nastere");
        String strDataNastere = "";
        if(dataNastere != null){
          // Zero-padded year-month-day text keeps dates in order when compared as strings; a null
          // date is stored as an empty string.
          strDataNastere = fmt.format(dataNastere);
        }
        doc.add(new Field("dataNastere", strDataNastere, Field.Store.YES, Field.Index.UN_TOKENIZED));

        iwriter.addDocument(doc);
        i++;
        // Every 5000 documents the index is optimized and the elapsed time logged; for example,
        // 12000 rows trigger optimizes at 5000 and 10000, then once more after the loop.
        if(i%5000 == 0){
          iwriter.optimize();
          long now = System.currentTimeMillis();
          System.err.println("########            Adaugat " + i + " cadre si optimizat in " + (now-start) + " ms.");
          start = now;
        }
      }
      // This final optimize covers the rows after the last multiple of 5000 and also runs for an
      // empty table.
      iwriter.optimize();
      long now = System.currentTimeMillis();
      System.err.println("########            Adaugat " + i + " cadre si optimizat in " + (now-start) + " ms.");
      start = now;
      
    } catch (SQLException e) {
      e.printStackTrace();
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      // Each close has its own try so that one failure does not skip the rest; the
      // NullPointerException catches cover resources never opened because an earlier step failed.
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
      
      try {
        directory.close();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
    return new Long(i);
  }
  /**
   * Same steps as indexCadre, but against bdne.elev, writing the elevcore subfolder with alias
   * elevCore and the id field $/elevCore/idElev. Changes to the field layout must be made in both
   * methods for the two indexes to stay alike.
   */
  private Long indexElevi(String sbIndexPath, Connection conn) {
    
    Statement stmt = null;
    ResultSet rs = null;
    long i = 0;
    Analyzer analyzer = new StandardAnalyzer(new String[0]);
    IndexWriter iwriter = null;
    Directory directory = null;
    try { 
      // Create a new index, replacing any existing one.
      directory = FSDirectory.getDirectory(sbIndexPath+"/elevcore", true);
      iwriter = new IndexWriter(directory,analyzer, true);
      iwriter.setMaxFieldLength(300);
      
      // Read the rows and add a document for each
      stmt = conn.createStatement();
      rs = stmt.executeQuery("SELECT count(*) FROM bdne.elev");
      int ii = 0;
      if(rs.next()) {
        ii = rs.getInt(1);
      } 
      // Reuses progress counter 1, so the row maximum set by indexCadre is replaced here.
      progressHelper.setMaximum(1, ii);
      rs = stmt.executeQuery("SELECT id_elev, cnp, nume, prenume, initiala_tata, data_nastere FROM bdne.elev");
      long start = System.currentTimeMillis();
      int jj = 0;
      while (rs.next()) {
        progressHelper.updateProgress(1,jj, "Am indexat entitatea Elev ( "+ (++jj) + " din " + ii + " )");
        Document doc = new Document();
        doc.add(new Field("alias", "elevCore", Field.Store.YES, Field.Index.UN_TOKENIZED));
        String idElev = rs.getString("id_elev");
        if( idElev == null) {
          idElev = "";
        }
        doc.add(new Field("$/elevCore/idElev", idElev, Field.Store.YES, Field.Index.UN_TOKENIZED));
        String cnp = rs.getString("cnp");
        if( cnp == null) {
          cnp = "";
        }
        doc.add(new Field("cnp", cnp, Field.Store.YES, Field.Index.UN_TOKENIZED));
        String nume = rs.getString("nume");
        if( nume == null) {
                  nume = "";
                }
        doc.add(new Field("nume", nume, Field.Store.YES, Field.Index.TOKENIZED));
        String prenume = rs.getString("prenume");
        if( prenume == null) {
            prenume = "";
        }
        doc.add(new Field("prenume", prenume, Field.Store.YES, Field.Index.TOKENIZED));
        String initialaTata = rs.getString("initiala_tata");
        if( initialaTata == null) {
            initialaTata = "";
        }
        doc.add(new Field("initialaTata", initialaTata, Field.Store.YES, Field.Index.UN_TOKENIZED));
        String comparableString=nume+" "+initialaTata+" "+prenume;
        doc.add(new Field("comparableString", comparableString, Field.Store.YES, Field.Index.TOKENIZED));
        Timestamp dataNastere = rs.getTimestamp("data_nastere");
        String strDataNastere = "";
        if(dataNastere != null){
          strDataNastere = fmt.format(dataNastere);
        }
        doc.add(new Field("dataNastere", strDataNastere, Field.Store.YES, Field.Index.UN_TOKENIZED));
        iwriter.addDocument(doc);
        i++;
        if(i%5000 == 0){
          iwriter.optimize();
          long now = System.currentTimeMillis();
          System.err.println("########            Adaugat " + i + " elevi si optimizat in " + (now-start) + " ms.");
          start = now;
        }
      }
      iwriter.optimize();
      long now = System.currentTimeMillis();
      System.err.println("########            Adaugat " + i + " elevi si optimizat in " + (now-start) + " ms.");
      start = now;
      
    } catch (SQLException e) {
      e.printStackTrace();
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
      
      try {
        directory.close();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
    return new Long(i);
  }

  public String getINDEX_PATH() {
    return INDEX_PATH;
  }

  /**
   * Takes effect on the next createIndex call, since the path is read at the start of each run.
   */
  public void setINDEX_PATH(String INDEX_PATH) {
    this.INDEX_PATH = INDEX_PATH;
  }

  public DataSource getDataSource() {
    return dataSource;
  }

  public void setDataSource(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  public void setProgressHelper(ProgressHelper progressHelper) {
    this.progressHelper = progressHelper;
  }
}
