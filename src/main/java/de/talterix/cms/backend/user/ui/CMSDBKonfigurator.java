package de.talterix.cms.backend.user.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Database configurator window: shows the settings of dbkonfig.properties as a tree. BaseCMSFrame
 * gets a fresh one from the context on each click of "Datenbank konfigurieren".
 */
public class CMSDBKonfigurator extends javax.swing.JFrame
{

    public CMSDBKonfigurator()
    {
        initComponents();
    }

    /**
     * Builds the tree anew from dbkonfig.properties: a root "Datenbank" and one "key: value" node
     * per setting, in key order; then sizes the window so that every node reads in full.
     */
    public void initTree() {
        Properties settings = new Properties();
        // A missing resource gives a null stream, and load then throws NullPointerException rather
        // than the UncheckedIOException below.
        try (InputStream in = CMSDBKonfigurator.class.getClassLoader().getResourceAsStream("dbkonfig.properties")) {
            settings.load(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Datenbank");
        // Properties keeps no order; the TreeSet sorts the keys, so url and driver list as driver,
        // then url.
        for (String key : new TreeSet<>(settings.stringPropertyNames())) {
            root.add(new DefaultMutableTreeNode(key + ": " + settings.getProperty(key)));
        }
        // A new model replaces the old root, so a second call does not repeat nodes.
        tree_db.setModel(new DefaultTreeModel(root));
        pack();
    }

    private void initComponents() {

        scrollpane_db = new JScrollPane();
        // Until initTree runs, this tree shows the sample nodes a JTree builds by default.
        tree_db = new JTree();

        // Closing this window disposes only the configurator; the CMS stays open.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Datenbank konfigurieren");

        tree_db.setFont(new Font("Arial", Font.PLAIN, 10));
        scrollpane_db.setViewportView(tree_db);

        getContentPane().add(scrollpane_db, BorderLayout.CENTER);

        pack();
    }

    // Variables declaration - do not modify
    private javax.swing.JScrollPane scrollpane_db;
    private javax.swing.JTree tree_db;
    // End of variables declaration

}
