/*
 * Binds one top-strip icon and acts on taps by icon id: ids 1 and 2 show a toast, and id 3 exports
 * the loaded orders to an .xls file and opens it. setItem installs the TopIconModel and refreshes
 * every bindable getter. The export reads the list that OrderAndReparationActivity stored in
 * Constant and writes it with jxl into a folder under external storage. It then asks another app
 * to view the file through a FileProvider URI. A one-second guard ignores repeated export taps.
 */
package com.lanretor.engineer.Activites.OrderAndReparation.ViewModel;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.lanretor.engineer.Adapter.ItemViewModel;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.Model.OrderReparation.Top.TopIconModel;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Utils.Constant;
import com.lanretor.engineer.databinding.OrderReparationTopRecycleBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class OrderReparationTopItemViewModel extends ItemViewModel<TopIconModel> {

    private TopIconModel topIconModel;
    /**
     * Elapsed-realtime value of the last accepted export tap; it is updated only when an export
     * goes ahead.
     */
    private long mLastClickTime = 0;

    @Bindable
    public Drawable getIcon() {
        return topIconModel.getIcon();
    }

    @Bindable
    public int getId() {
        return topIconModel.getId();
    }

    @Bindable
    public String getName() {
        return topIconModel.getName();
    }

    public void onClick(View view) {
        // The id comes from the binding attached to the tapped view, not from this object's own
        // topIconModel.
        OrderReparationTopRecycleBinding binding = DataBindingUtil.findBinding(view);
        if (binding.getViewModel().getId() == 1) {
            Toast.makeText(view.getContext(), "Reparation In Progress", Toast.LENGTH_SHORT).show();
        } else if (binding.getViewModel().getId() == 2) {
            Toast.makeText(view.getContext(), "Order In Progress", Toast.LENGTH_SHORT).show();
        } else if (binding.getViewModel().getId() == 3) {
            // The toast appears before the guard, so a rejected tap still shows it. For example,
            // taps at 5000 ms and 5600 ms differ by 600, so the second returns early; a tap at
            // 6200 ms differs from 5000 by 1200 and exports.
            Toast.makeText(view.getContext(), "Dowunloading..", Toast.LENGTH_LONG).show();
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            List<OrderReparationsData> orderReparationsDataList = Constant.getItems();
            exportToExcel(view,orderReparationsDataList);
        }
    }

    @Override
    public void setItem(TopIconModel item) {
        this.topIconModel = item;
        notifyChange();
    }

    private void exportToExcel(View view , List<OrderReparationsData> list) {
        final String fileName = "OrderAndReparation.xls";
        // The folder sits under the external storage root and is created if missing; the mkdirs
        // result is not checked.
        String directory = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/LanretorEnginner";
        File file = new File(directory);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        // The file name is fixed, so each export overwrites the previous file.
        File outputFileName = new File(directory, fileName);
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(new Locale("en","EN"));
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(outputFileName, wbSettings);
            WritableSheet excelSheet = workbook.createSheet("OrderAndReparation",0);
            int row = 0;
            int col = 0;
            try {
                // Header row trace: this cell goes to (0,0) and leaves col 1 and row 1, so the
                // following header cells use row-1 = 0 for columns 1 to 7, and the data starts on
                // row 1.
                excelSheet.addCell(new Label(col++,row++, view.getContext().getResources().getString(R.string.id)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.customer)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.condition)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.defective)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.model)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.phone)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.type)));
                excelSheet.addCell(new Label(col++,row-1, view.getContext().getResources().getString(R.string.status_code)));
                // Resets the column so each data row starts at column 0.
                col =0;
                for (int i=0; i < list.size(); i++) {
                    OrderReparationsData orderReparationsData = list.get(i);
                    // The eight getters fill columns 0 to 7 in the same order as the header
                    // labels.
                    excelSheet.addCell(new Label(col++,row,String.valueOf(orderReparationsData.getID())));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getNominativo()));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getStatus()));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getGuasto()));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getModello()));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getTelefono()));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getTipo()));
                    excelSheet.addCell(new Label(col++,row,orderReparationsData.getCodice()));
                     col = 0;
                     row++;
                }
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // An IOException here skips close, and nothing is opened below.
            workbook.write();
            try {
                workbook.close();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was saved, so no viewer is opened.
            Toast.makeText(view.getContext(), "Could not save " + fileName, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when write and close raised no IOException.
        openExcel(outputFileName,view);
    }

    private void openExcel(File file,View view) {
        // Points to the same directory and file name that exportToExcel wrote.
        File outputFile = new File(Environment.getExternalStorageDirectory()+ "/LanretorEnginner/OrderAndReparation" + ".xls");

        // The authority is the package name, so a FileProvider with that authority must be
        // declared and its paths must cover this folder; otherwise getUriForFile throws.
        Uri path = FileProvider.getUriForFile(view.getContext().getApplicationContext(),view.getContext().getApplicationContext().getPackageName() ,outputFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Gives the viewing app temporary read access to the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(path,"application/vnd.ms-excel");
        try {
            view.getContext().startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext()    , "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }

    }
}
