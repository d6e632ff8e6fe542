/*
 * Builds the main Swing window of a content management backend: a frame with a central panel (a
 * top controls strip, a picture area and a bottom text strip), two fixed-width side panels and a
 * menu bar. The constructor lays everything out once through initComponents, and setContext later
 * supplies the IContext that the database menu handler reads. A click on that item asks the
 * context for a "cms.ui.dbkonf" object, builds its tree and shows it. main selects Nimbus if it is
 * installed, then creates the frame on the event thread, injects a PropertiesContext and shows it.
 */
package de.talterix.cms.backend.user.ui;

import de.bite.framework.context.IContext;
import de.bite.framework.context.extension.impl.ContextType;
import de.bite.framework.context.extension.impl.PropertiesContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class BaseCMSFrame extends javax.swing.JFrame
{

    /**
     * Stays null until setContext runs, and only the database menu handler reads it, so the frame
     * can be built and shown without a context.
     */
    private IContext context;

    public BaseCMSFrame()
    {
        initComponents();
    }
    
    /**
     * The argument must be non-null, because its logger is used straight after it is stored.
     */
    public void setContext(IContext context) {
        this.context = context;
        this.context.getLogger().info("DI - Context gesetzt ");
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        container_mainapp = new JPanel();
        picture_container = new JPanel();
        controlls_container = new JPanel();
        text_container = new JPanel();
        container_picturetree = new JPanel();
        container_dbtree = new JPanel();
        CMSMenuBar = new JMenuBar();
        Menu_Work = new JMenu();
        menuitem_load = new JMenuItem();
        menuitem_preview = new JMenuItem();
        menuitem_dbkonfig = new JMenuItem();
        Menu_Help = new JMenu();

        // Closing this window ends the whole JVM, not just the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("samplehub -- content management system -- version 0.1");

        // The explicit preferred size is what pack uses for the central area, regardless of what
        // its child layouts would compute.
        container_mainapp.setPreferredSize(new Dimension(600, 274));
        container_mainapp.setLayout(new BorderLayout());

        // Each inner panel gets an empty GroupLayout whose single gap has minimum 0, a preferred
        // size and maximum Short.MAX_VALUE, so here the panel prefers 429 by 273 but can shrink to
        // nothing or stretch without limit.
        GroupLayout picture_containerLayout = new GroupLayout(picture_container);
        picture_container.setLayout(picture_containerLayout);
        picture_containerLayout.setHorizontalGroup(
                picture_containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 429, Short.MAX_VALUE)
        );
        picture_containerLayout.setVerticalGroup(
                picture_containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        // In BorderLayout the CENTER slot takes whatever space the top and bottom strips leave
        // over.
        container_mainapp.add(picture_container, BorderLayout.CENTER);

        GroupLayout controlls_containerLayout = new GroupLayout(controlls_container);
        controlls_container.setLayout(controlls_containerLayout);
        controlls_containerLayout.setHorizontalGroup(
                controlls_containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 429, Short.MAX_VALUE)
        );
        controlls_containerLayout.setVerticalGroup(
                controlls_containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // PAGE_START puts this strip above the picture area in a normal left-to-right,
        // top-to-bottom orientation, with its 100-pixel preferred height.
        container_mainapp.add(controlls_container, BorderLayout.PAGE_START);

        GroupLayout text_containerLayout = new GroupLayout(text_container);
        text_container.setLayout(text_containerLayout);
        text_containerLayout.setHorizontalGroup(
                text_containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 429, Short.MAX_VALUE)
        );
        text_containerLayout.setVerticalGroup(
                text_containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // PAGE_END puts the text strip below the picture area, also with a 100-pixel preferred
        // height.
        container_mainapp.add(text_container, BorderLayout.PAGE_END);

        // A JFrame content pane uses BorderLayout by default, so the central panel fills the width
        // left between the two side panels.
        getContentPane().add(container_mainapp, BorderLayout.CENTER);

        // A size set here wins over the layout's computed one, so this panel prefers 200 by 274
        // even though its GroupLayout asks for 200 by 473.
        container_picturetree.setPreferredSize(new Dimension(200, 274));
        
        GroupLayout container_picturetreeLayout = new GroupLayout(container_picturetree);
        container_picturetree.setLayout(container_picturetreeLayout);
        container_picturetreeLayout.setHorizontalGroup(
                container_picturetreeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 200, Short.MAX_VALUE)
        );
        container_picturetreeLayout.setVerticalGroup(
                container_picturetreeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 473, Short.MAX_VALUE)
        );

        // WEST and EAST keep their preferred width of 200 and are stretched to the full height
        // between the menu bar and the frame bottom.
        getContentPane().add(container_picturetree, BorderLayout.WEST);

        container_dbtree.setPreferredSize(new Dimension(200, 274));

        GroupLayout container_dbtreeLayout = new GroupLayout(container_dbtree);
        container_dbtree.setLayout(container_dbtreeLayout);
        container_dbtreeLayout.setHorizontalGroup(
                container_dbtreeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 200, Short.MAX_VALUE)
        );
        container_dbtreeLayout.setVerticalGroup(
                container_dbtreeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 473, Short.MAX_VALUE)
        );

        getContentPane().add(container_dbtree, BorderLayout.EAST);

        Menu_Work.setText("Bearbeiten");
        // Every menu and item uses plain 10-pt Arial.
        Menu_Work.setFont(new Font("Arial", Font.PLAIN, 10));

        menuitem_load.setFont(new Font("Arial", Font.PLAIN, 10));
        menuitem_load.setText("Bildverzeichnis laden");
        Menu_Work.add(menuitem_load);

        menuitem_preview.setFont(new Font("Arial", Font.PLAIN, 10));
        menuitem_preview.setText("Bildervorschau");
        Menu_Work.add(menuitem_preview);

        menuitem_dbkonfig.setFont(new Font("Arial", Font.PLAIN, 10));
        menuitem_dbkonfig.setText("Datenbank konfigurieren");
        // This is the only item with a listener; clicking load or preview does nothing.
        menuitem_dbkonfig.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuitem_dbkonfigActionPerformed(evt);
            }
        });

        Menu_Work.add(menuitem_dbkonfig);

        CMSMenuBar.add(Menu_Work);

        Menu_Help.setText("Hilfe");
        Menu_Help.setFont(new Font("Arial", Font.PLAIN, 10));

        CMSMenuBar.add(Menu_Help);

        setJMenuBar(CMSMenuBar);

        // pack sizes the frame from preferred sizes: content width 200 + 600 + 200 = 1000, and
        // height the largest of the three slots, 274, plus the menu bar and window decorations.
        pack();
    }

    private void menuitem_dbkonfigActionPerformed(java.awt.event.ActionEvent evt) {

        // The object is requested under the key "cms.ui.dbkonf" with ContextType.NEW and a null
        // third argument, and the result is cast, so the binding must yield a CMSDBKonfigurator or
        // a ClassCastException is thrown on click.
        CMSDBKonfigurator dbkonf = (CMSDBKonfigurator) this.context.getObject("cms.ui.dbkonf", ContextType.NEW, null);
        // The tree is built before the window is shown, so it appears already filled.
        dbkonf.initTree();
        dbkonf.setVisible(true);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        /* Set the Nimbus look and feel */
        // <editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try
        {
            // The loop stops at the first look and feel named Nimbus; if none matches, the default
            // look and feel stays active.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            // Each of the four failure cases is only logged at SEVERE, and startup continues with
            // whatever look and feel was active.
            java.util.logging.Logger.getLogger(BaseCMSFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            java.util.logging.Logger.getLogger(BaseCMSFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            java.util.logging.Logger.getLogger(BaseCMSFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex)
        {
            java.util.logging.Logger.getLogger(BaseCMSFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            // Swing components are created and shown on the event dispatch thread, as Swing
            // requires.
            public void run() {
                // The context is injected before the frame is shown, so the database menu item
                // finds its bindings.
                BaseCMSFrame frame = new BaseCMSFrame();
                // A new PropertiesContext is built from the name "context.properties" on every
                // start.
                frame.setContext(new PropertiesContext("context.properties"));
                frame.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JMenuBar CMSMenuBar;
    /**
     * All component fields are assigned only in initComponents and must not be used before the
     * constructor returns.
     */
    private javax.swing.JMenu Menu_Help;
    private javax.swing.JMenu Menu_Work;
    private javax.swing.JPanel container_dbtree;
    private javax.swing.JPanel container_mainapp;
    private javax.swing.JPanel container_picturetree;
    private javax.swing.JPanel controlls_container;
    private javax.swing.JMenuItem menuitem_dbkonfig;
    private javax.swing.JMenuItem menuitem_load;
    private javax.swing.JMenuItem menuitem_preview;
    private javax.swing.JPanel picture_container;
    private javax.swing.JPanel text_container;
    // End of variables declaration

}
