package ro.dalviro.bdne.misc.tablesgraph;

import java.io.Serializable;

/**
 * Directed foreign-key edge: from is the referencing table and to is the referenced one. Both
 * nodes serialize with the edge, so TableGraphNode must be Serializable as well.
 */
public class TableGraphEdge implements Serializable{

    // nodul de provenienta al arcului
    TableGraphNode from;
    // nodul destinatie al arcului
    TableGraphNode to;
    // nume coloana tabela sursa, care face referinta catre cheia primara din tabela destinatie
    String fkColumnName;

    public TableGraphEdge(TableGraphNode from,TableGraphNode to,String fkColumnName){
        this.from = from;
        this.to  = to;
        this.fkColumnName = fkColumnName;
    }

    public TableGraphNode getFrom() {
        return from;
    }

    public void setFrom(TableGraphNode from) {
        this.from = from;
    }

    public TableGraphNode getTo() {
        return to;
    }

    public void setTo(TableGraphNode to) {
        this.to = to;
    }

    public String getFkColumnName() {
        return fkColumnName;
    }

    public void setFkColumnName(String fkColumnName) {
        this.fkColumnName = fkColumnName;
    }
}
